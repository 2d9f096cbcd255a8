package app.ipc.listener;

import android.view.View;
import app.router.RouterUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.fragment.IpcPlaybackFragment;

/** Confirm of the download-running dialog: leaves for the same route as when no download runs. */
public final class PlaybackShareExitConfirm implements View.OnClickListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackShareExitConfirm(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivityViewModel().setNavigatingAway(true);
        RouterUtils.INSTANCE.navigate(fragment.requireContext(), ARouter.getInstance().build("/share/devices").withString("share_from", "/ipc/preview")
                .withString("did", fragment.getActivityViewModel().getPreviewConfig().getPrefix()), false);
    }
}
