/*
 * Touch guard for a preview control. When the finger lifts while a download runs, it shows the
 * download-exit dialog and consumes the event. Cancel goes to HideDownloadClickListener and
 * confirm goes to DownloadPageClickListener.
 */
package app.ipc.preview;

import android.view.MotionEvent;
import android.view.View;

import com.client.ipc.IpcPreviewActivity;
import com.client.ipc.R;

import app.dialog.message.MessageDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final IpcPreviewActivity activity;

    public PreviewTouchListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Action 1 is MotionEvent.ACTION_UP, so presses and moves pass through and only the lift
        // is checked.
        if (motionEvent.getAction() == 1) {
            if (Intrinsics.areEqual(activity.getViewModel().isDownloading().getValue(), Boolean.TRUE)) {
                MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
                dialog.create();
                dialog.setMessageResource(R.string.ipc_download_file_exit_notice);
                dialog.setPositiveButton(R.string.ipc_cancel, com.obrora.uikit.R.color.dialog_btn_color, new HideDownloadClickListener(activity));
                dialog.setNegativeButton(R.string.ipc_confirm, com.obrora.uikit.R.color.dialog_btn_color, new DownloadPageClickListener(activity));
                dialog.setCancelable(false);
                dialog.show();
                // Returning true consumes the lift, so the view does not act on it.
                return true;
            }
        }
        // False lets the view handle the event as usual.
        return false;
    }
}
