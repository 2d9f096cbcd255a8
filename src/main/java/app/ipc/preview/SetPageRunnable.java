/*
 * Deferred task that moves the preview's view pager to the position captured at construction, with
 * smooth scrolling.
 */
package app.ipc.preview;

import com.client.ipc.IpcPreviewActivity;
import com.client.ipc.databinding.ActivityIpcPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SetPageRunnable implements Runnable {
    public final IpcPreviewActivity activity;
    public final int position;

    public SetPageRunnable(IpcPreviewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        IpcPreviewActivity activity = this.activity;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityIpcPreviewBinding activityIpcPreviewBinding = activity.getBinding();
        // A null binding throws instead of skipping, so the task must run after the binding is
        // set.
        if (activityIpcPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The true argument asks for an animated scroll rather than a jump.
        activityIpcPreviewBinding.viewPager.setCurrentItem(pos, true);
    }
}
