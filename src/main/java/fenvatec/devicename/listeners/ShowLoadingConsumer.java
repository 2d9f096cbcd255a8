package fenvatec.devicename.listeners;

import com.module.fenvatec.devicename.DeviceRenameFragment;

/**
 * Shows the fragment's loading view; the argument it receives is not used.
 */
public final class ShowLoadingConsumer implements h.a.y.c<h.a.w.c> {
    public final DeviceRenameFragment fragment;

    public ShowLoadingConsumer(DeviceRenameFragment deviceRenameFragment) {
        this.fragment = deviceRenameFragment;
    }

    @Override
    public final void accept(h.a.w.c disposable) {
        fragment.showLoading();
    }
}
