/*
 * Confirm action of PreviewTouchListener's download-exit dialog. It posts false on the
 * DownloadFilePage bus, the same key DownloadFileVisibilityObserver sets to true, then asks the
 * first-page callback to go to the first page with true.
 */
package app.ipc.preview;

import android.view.View;

import app.livebus.BusFactory;
import com.client.ipc.IpcPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPageClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public DownloadPageClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BusFactory.getBus("DownloadFilePage", Boolean.TYPE).setValue(Boolean.FALSE);
        activity.getFirstPageCallback().setToFirstPage(true);
    }
}
