/*
 * Back-button handler for the preview screen. When the view model reports a download in progress,
 * it shows a non-cancelable dialog: the cancel slot does nothing and the confirm slot finishes
 * through FinishClickListener. Otherwise it leaves at once.
 */
package app.ipc.preview;

import android.view.View;

import com.client.ipc.IpcPreviewActivity;
import com.client.ipc.R;

import app.dialog.message.MessageDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public BackPressClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // areEqual against TRUE treats a null LiveData value as not downloading.
        if (Intrinsics.areEqual(activity.getViewModel().isDownloading().getValue(), Boolean.TRUE)) {
            MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
            dialog.create();
            dialog.setMessageResource(R.string.ipc_download_file_exit_notice);
            dialog.setPositiveButton(R.string.ipc_cancel, com.obrora.uikit.R.color.dialog_btn_color, ReservedClickListener.INSTANCE);
            dialog.setNegativeButton(R.string.ipc_confirm, com.obrora.uikit.R.color.dialog_btn_color, new FinishClickListener(activity));
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // Navigation away is marked before finishing; the dialog's confirm path finishes without
        // this call.
        activity.markNavigatingAway();
        activity.finish();
    }
}
