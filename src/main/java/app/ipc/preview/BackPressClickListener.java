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
        int i = IpcPreviewActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With unsaved state, confirm goes through FinishClickListener, which finishes without
        // markNavigatingAway and hides the download view. Cancel does nothing.
        if (Intrinsics.areEqual(activity.getViewModel().getUnsavedState().getValue(), Boolean.TRUE)) {
            MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
            dialog.create();
            dialog.setMessageResource(R.string.ipc_download_file_exit_notice);
            MessageDialogBuilder.setPositiveButton$default(dialog, R.string.ipc_cancel, 0, ReservedClickListener.INSTANCE, 2);
            MessageDialogBuilder.setNegativeButton$default(dialog, R.string.ipc_confirm, 0, new FinishClickListener(activity), 2);
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // No unsaved state: mark navigating away, then finish at once.
        activity.markNavigatingAway();
        activity.finish();
    }
}
