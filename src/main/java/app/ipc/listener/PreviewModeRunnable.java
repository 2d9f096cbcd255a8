/*
 * Runnable that holds a preview mode captured at construction and passes it to the preview
 * fragment's updateMode when run, so the update can be deferred to whatever thread or queue runs
 * it.
 */
package app.ipc.listener;

import app.ipc.videoline.rx.PreviewMode;
import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewModeRunnable implements Runnable {
    public final IpcPreviewFragment fragment;
    public final PreviewMode mode;

    public PreviewModeRunnable(IpcPreviewFragment fragment, PreviewMode mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void run() {
        IpcPreviewFragment fragment = this.fragment;
        PreviewMode mode = this.mode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(mode, "$it");
        fragment.updateMode(mode);
    }
}
