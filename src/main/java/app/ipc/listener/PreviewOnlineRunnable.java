/*
 * Runnable that applies a device online state to the preview fragment. It records the state in the
 * view model. Then, if a player exists, it restarts playback when the device is online. When the
 * device is offline, it stops the player, shows an offline error, clears the preview mode and
 * stops the live stream.
 */
package app.ipc.listener;

import com.client.ipc.R;
import app.core.ActivityUtils;
import app.ipc.videoline.rx.PreviewMode;
import app.player.surface.BasePlayer;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewOnlineRunnable implements Runnable {
    public final IpcPreviewFragment fragment;
    public final Boolean isOnline;

    public PreviewOnlineRunnable(IpcPreviewFragment ipcPreviewFragment, Boolean bool) {
        this.fragment = ipcPreviewFragment;
        this.isOnline = bool;
    }

    @Override
    public final void run() {
        IpcPreviewFragment fragment = this.fragment;
        Boolean isOnline = this.isOnline;
        IpcPreviewViewModel viewModel = (IpcPreviewViewModel) fragment.getViewModel();
        // Stored before the player check, so the view model has the state even when no player has
        // been created yet.
        viewModel.isOnline = isOnline;
        if (fragment.player != null) {
            if (isOnline) {
                // Resume playback unless it is running or was stopped by the user
                BasePlayer player = fragment.player;
                Intrinsics.checkNotNull(player);
                // Both guards must hold. A player that is already playing is left alone, and
                // stoppedByUser keeps a manual stop from being undone by an online event.
                if (!player.isPlaying && !((IpcPreviewViewModel) fragment.getViewModel()).stoppedByUser) {
                    BasePlayer player1 = fragment.player;
                    Intrinsics.checkNotNull(player1);
                    // Reached just after isPlaying was seen as false, so start runs when
                    // options.source is set; with no source, nothing happens.
                    if (player1.isPlaying) {
                        player1.stop();
                    } else if (player1.options.source != null) {
                        player1.start();
                    }
                }
            } else {
                BasePlayer player = fragment.player;
                Intrinsics.checkNotNull(player);
                player.stop();
                ((IpcPreviewViewModel) fragment.getViewModel()).getErrorText()
                        .setValue(ActivityUtils.getString(R.string.video_player_device_offline));
                ((IpcPreviewViewModel) fragment.getViewModel()).getShowError().setValue(Boolean.TRUE);
                // Clears the shared preview mode, the same LiveData that PtzToggleObserver
                // toggles.
                fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.NONE);
                ((IpcPreviewViewModel) fragment.getViewModel()).setDeviceOffline(true);
                ((IpcPreviewViewModel) fragment.getViewModel()).stopLive();
            }
        }
    }
}
