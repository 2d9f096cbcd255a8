/*
 * Observer that forwards each emitted Boolean to the preview view model's updateHdIcon, so the HD
 * icon follows the observed flag.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewStateObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewStateObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The fragment is reached through its BaseLiveFragment type for getViewModel, and the
        // result is then cast to the preview view model.
        BaseLiveFragment baseLiveFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(baseLiveFragment, "this$0");
        IpcPreviewViewModel ipcPreviewViewModel = (IpcPreviewViewModel) baseLiveFragment.getViewModel();
        // A null emission fails this check and throws before reaching the view model.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ipcPreviewViewModel.updateHdIcon(bool);
    }
}
