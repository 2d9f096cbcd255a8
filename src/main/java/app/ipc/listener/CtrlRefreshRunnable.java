/*
 * Runnable that holds a fragment and a preview mode captured at construction, and on run passes
 * that mode to the fragment's applyMode, so the mode chosen now is applied whenever the runnable
 * is run.
 */
package app.ipc.listener;

import com.client.ipc.fragment.IpcCtrlFragment;

import app.ipc.videoline.rx.PreviewMode;
import kotlin.jvm.internal.Intrinsics;

public final class CtrlRefreshRunnable implements Runnable {
    /**
     * Fixed at construction, so every run applies the same mode.
     */
    public final PreviewMode item;
    public final IpcCtrlFragment fragment;

    public CtrlRefreshRunnable(IpcCtrlFragment ipcCtrlFragment, PreviewMode previewMode) {
        this.fragment = ipcCtrlFragment;
        this.item = previewMode;
    }

    @Override
    public final void run() {
        IpcCtrlFragment ipcCtrlFragment = this.fragment;
        PreviewMode previewMode = this.item;
        // Both captured values are checked; either being null throws instead of calling applyMode.
        Intrinsics.checkNotNullParameter(ipcCtrlFragment, "this$0");
        Intrinsics.checkNotNullParameter(previewMode, "$it");
        ipcCtrlFragment.applyMode(previewMode);
    }
}
