/*
 * Leaves the preview at once, with no check for a running download.
 */
package app.ipc.preview;

import android.view.View;

import com.client.ipc.IpcPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public ExitClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Navigation away is marked before finish(), the same order BackPressClickListener uses.
        activity.markNavigatingAway();
        activity.finish();
    }
}
