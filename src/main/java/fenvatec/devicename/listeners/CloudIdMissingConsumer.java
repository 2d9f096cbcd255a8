/*
 * Error handler for looking up the device by cloudId in the local store. It only logs the
 * fragment's cloudId under the DeviceRenameFragment tag and leaves the screen unchanged.
 */
package fenvatec.devicename.listeners;

import com.module.fenvatec.devicename.DeviceRenameFragment;
import com.tencent.mars.xlog.Log;

public final class CloudIdMissingConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final DeviceRenameFragment fragment;

    public CloudIdMissingConsumer(DeviceRenameFragment deviceRenameFragment) {
        this.fragment = deviceRenameFragment;
    }

    @Override
    public final void accept(Throwable th) {
        String message = "cloudId " + fragment.cloudId + " not find in db!?";
        Log.e("DeviceRenameFragment", message);
    }
}
