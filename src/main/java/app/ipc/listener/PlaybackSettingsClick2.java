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

public final class PlaybackSettingsClick2 implements View.OnClickListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackSettingsClick2(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPlaybackFragment fragment = this.fragment;
        // While a download is running, ask before leaving
        if (Intrinsics.areEqual(fragment.getActivityViewModel().getDownloading().getValue(), Boolean.TRUE)) {
            Context context = fragment.requireContext();
            // The dialog cannot be dismissed by tapping outside. The user must choose cancel,
            // which does nothing, or confirm, which leaves through the exit handler.
            MessageDialogBuilder builder = new MessageDialogBuilder(context, 17);
            builder.init();
            builder.setMessage(R.string.ipc_download_file_exit_notice);
            MessageDialogBuilder.setNegativeButton$default(builder, R.string.ipc_cancel, 0, PlaybackDialogCancelClick.INSTANCE, 2);
            MessageDialogBuilder.setPositiveButton$default(builder, R.string.ipc_confirm, 0,
                    new PlaybackSettingsExitConfirm(fragment), 2);
            builder.setCancelable(false);
            builder.show();
        } else {
            // Opens remote settings with the device's did, cloudId and ki passed under the key KI.
            Postcard postcard = ARouter.getInstance().build("/remote/remote_setting")
                    .withString("did", fragment.getActivityViewModel().device.did)
                    .withString("cloudId", fragment.getActivityViewModel().device.cloudId)
                    .withString("KI", fragment.getActivityViewModel().device.ki);
            Context context = fragment.requireContext();
            RouterUtils.INSTANCE.navigate(context, postcard, false);
        }
    }
}
