/*
 * Runs in doFinally of the rename request and dismisses the loading that ShowLoadingConsumer
 * showed, whether the save succeeded or failed.
 */
package fenvatec.devicename.listeners;

import com.module.fenvatec.devicename.DeviceRenameFragment;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final DeviceRenameFragment fragment;

    public HideLoadingAction(DeviceRenameFragment deviceRenameFragment) {
        this.fragment = deviceRenameFragment;
    }

    @Override
    public final void run() {
        fragment.dismissLoading();
    }
}
