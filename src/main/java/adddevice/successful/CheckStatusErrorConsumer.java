/*
 * RxJava error callback for the disk status check. On any Throwable it switches the fragment to
 * its no-disk view and then logs the error under the AddDeviceFormatStorage tag. It keeps no state
 * except the fragment given to its constructor.
 */
package adddevice.successful;

import com.selmelin.adddevice.successful.FormatStorageFragment;
import com.tencent.mars.xlog.Log;


import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class CheckStatusErrorConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        formatStorageFragment.showNoDiskView();
        String message = "checkStatus throw " + error;
        Log.e("AddDeviceFormatStorage", message);
    }

    public CheckStatusErrorConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
