/*
 * Click handler that opens the device sharing route from the playback screen. While a download is
 * running, it first asks for confirmation in a dialog that can't be cancelled, with
 * PlaybackShareExitConfirm on the confirm button and the shared no-op listener on cancel.
 * Otherwise it navigates straight away.
 */
package app.ipc.listener;

import com.client.ipc.R;
import android.content.Context;
import android.view.View;

import app.dialog.message.MessageDialogBuilder;
import app.router.RouterUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.fragment.IpcPlaybackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackShareClick implements View.OnClickListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackShareClick(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null downloading value is not equal to TRUE, so an unset state also navigates
        // directly.
        IpcPlaybackFragment fragment = this.fragment;
        // While a download is running, ask before leaving
        if (Intrinsics.areEqual(fragment.getActivityViewModel().isDownloading().getValue(), Boolean.TRUE)) {
            Context context = fragment.requireContext();
            MessageDialogBuilder builder = new MessageDialogBuilder(context, 17);
            builder.create();
            builder.setMessageResource(R.string.ipc_download_file_exit_notice);
            builder.setNegativeButton(R.string.ipc_cancel, com.obrora.uikit.R.color.dialog_btn_color, PlaybackNoOpClick.INSTANCE);
            builder.setPositiveButton(R.string.ipc_confirm, com.obrora.uikit.R.color.dialog_btn_color, new PlaybackShareExitConfirm(fragment));
            // With cancel disabled, the user must pick one of the two buttons to leave the dialog.
            builder.setCancelable(false);
            builder.show();
        } else {
            // share_from is set to the preview route path and did to the preview config prefix,
            // the same extras the preview screen's share button sends.
            Postcard postcard = ARouter.getInstance().build("/share/devices").withString("share_from", "/ipc/preview")
                    .withString("did", fragment.getActivityViewModel().getPreviewConfig().getPrefix());
            Context context = fragment.requireContext();
            RouterUtils.INSTANCE.navigate(context, postcard, false);
        }
    }
}
