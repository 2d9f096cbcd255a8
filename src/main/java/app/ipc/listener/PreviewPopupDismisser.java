/*
 * Runnable that marks the preview view model's active state false and then dismisses the
 * fragment's popup window if one exists. The state is set to false even when no popup is shown.
 */
package app.ipc.listener;

import android.widget.PopupWindow;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPopupDismisser implements Runnable {
    public final IpcPreviewFragment fragment;

    public PreviewPopupDismisser(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        ((IpcPreviewViewModel) ipcPreviewFragment.getViewModel()).getActiveState().setValue(Boolean.FALSE);
        PopupWindow popupWindow = ipcPreviewFragment.popupWindow;
        // popupWindow is null when no popup has been created, in which case there is nothing to
        // dismiss.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
