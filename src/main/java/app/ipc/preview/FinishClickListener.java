/*
 * Confirm action of BackPressClickListener's download-exit dialog: it finishes the activity, then
 * hides the download view.
 */
package app.ipc.preview;

import android.view.View;

import com.client.ipc.IpcPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public FinishClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        // finish() does not stop this method, so the LiveData update still runs on the finishing
        // activity.
        activity.getViewModel().getShowDownloadView().setValue(Boolean.FALSE);
    }
}
