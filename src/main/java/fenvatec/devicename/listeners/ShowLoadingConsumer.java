/*
 * Shows the rename fragment's loading indicator as soon as the rename request is subscribed,
 * before the call on the io scheduler starts.
 */
package fenvatec.devicename.listeners;

import com.module.fenvatec.devicename.DeviceRenameFragment;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final DeviceRenameFragment fragment;

    public ShowLoadingConsumer(DeviceRenameFragment deviceRenameFragment) {
        this.fragment = deviceRenameFragment;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        fragment.showLoading();
    }
}
