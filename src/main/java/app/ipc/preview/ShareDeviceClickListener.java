/*
 * Opens the device-sharing route from the preview screen. While a download runs, it first shows a
 * non-cancelable dialog: the cancel slot does nothing and the confirm slot navigates through
 * ShareDevicesClickListener. Otherwise it navigates at once.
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

public final class ShareDeviceClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public ShareDeviceClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null downloading value counts as not downloading.
        if (Intrinsics.areEqual(activity.getViewModel().isDownloading().getValue(), Boolean.TRUE)) {
            MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
            dialog.create();
            dialog.setMessageResource(R.string.ipc_download_file_exit_notice);
            dialog.setPositiveButton(R.string.ipc_cancel, com.obrora.uikit.R.color.dialog_btn_color, IdleClickListener.INSTANCE);
            dialog.setNegativeButton(R.string.ipc_confirm, com.obrora.uikit.R.color.dialog_btn_color, new ShareDevicesClickListener(activity));
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // share_from names this screen's route and did comes from the config prefix.
        // ShareDevicesClickListener builds the same Postcard, so change both together.
        Postcard navigation = ARouter.getInstance().build("/share/devices").withString("share_from", "/ipc/preview").withString("did", activity.getViewModel().getPreviewConfig().getPrefix());
        // Throws if the builder chain returned null, before navigating.
        Intrinsics.checkNotNullExpressionValue(navigation, "postcard");
        RouterUtils.INSTANCE.navigate(activity, navigation, false);
    }
}
