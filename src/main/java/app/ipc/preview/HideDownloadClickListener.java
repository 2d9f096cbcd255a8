/*
 * Cancel action of PreviewTouchListener's download-exit dialog. It calls setToFirstPage with false
 * and, unlike DownloadPageClickListener, posts nothing on the DownloadFilePage bus.
 */
package app.ipc.preview;

import android.view.View;

import com.client.ipc.IpcPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideDownloadClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public HideDownloadClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getFirstPageCallback().setToFirstPage(false);
    }
}
