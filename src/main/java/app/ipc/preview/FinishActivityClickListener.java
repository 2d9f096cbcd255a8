/*
 * Finishes the preview activity and nothing else. Unlike ExitClickListener it does not mark
 * navigation away, and unlike FinishClickListener it leaves showDownloadView alone.
 */
package app.ipc.preview;

import android.app.Activity;
import android.view.View;

import com.client.ipc.IpcPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public FinishActivityClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
