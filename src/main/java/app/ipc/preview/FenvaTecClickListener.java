/*
 * Click handler that sends the user from the preview screen to the /remote/remote_setting route,
 * showing a download-exit dialog first while a download runs.
 */
package app.ipc.preview;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.IpcPreviewActivity;
import com.client.ipc.R;

import app.dialog.message.MessageDialogBuilder;
import app.router.RouterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FenvaTecClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public FenvaTecClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // With unsaved state, navigation waits for confirm through FenvaTecNavListener, which
        // also hides the download view. Cancel does nothing.
        if (Intrinsics.areEqual(activity.getViewModel().isDownloading().getValue(), Boolean.TRUE)) {
            // The builder is created, filled and shown in this order. The cancel label sits in the
            // positive slot and the confirm label in the negative slot.
            MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
            dialog.create();
            dialog.setMessageResource(R.string.ipc_download_file_exit_notice);
            dialog.setPositiveButton(R.string.ipc_cancel, com.obrora.uikit.R.color.dialog_btn_color, PlaceholderClickListener.INSTANCE);
            dialog.setNegativeButton(R.string.ipc_confirm, com.obrora.uikit.R.color.dialog_btn_color, new FenvaTecNavListener(activity));
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // Same extras as FenvaTecNavListener: did from the config prefix, plus cloudId and KI
        // from the activity. Change both together.
        Postcard navigation = ARouter.getInstance().build("/remote/remote_setting")
                .withString("did", activity.getViewModel().getPreviewConfig().getPrefix())
                .withString("cloudId", activity.cloudId)
                .withString("KI", activity.keyInfo);
        // Throws if the Postcard chain returned null, before any navigation starts.
        Intrinsics.checkNotNullExpressionValue(navigation, "postcard");
        // Passes the same false flag as FenvaTecNavListener and the share handlers.
        RouterUtils.INSTANCE.navigate(activity, navigation, false);
    }
}
