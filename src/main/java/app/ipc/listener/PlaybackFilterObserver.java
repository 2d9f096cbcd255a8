/*
 * Reacts to a new filtered record list on the playback fragment. It logs the list with the
 * player's pause state and, when the player is paused, clears the view model's pause flag and
 * stops playback. Nothing happens while no player exists.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.tencent.mars.xlog.Log;

import java.util.List;

import app.player.surface.BasePlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackFilterObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackFilterObserver(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcPlaybackFragment ipcPlaybackFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(ipcPlaybackFragment, "this$0");
        // The player is read once into a local, so the checks and stopPlayback below act on the
        // same instance.
        BasePlayer player = ipcPlaybackFragment.player;
        if (player != null) {
            String logTag = ipcPlaybackFragment.getLogTag();
            String stringBuilder = new StringBuilder("______filterRecord: ").append(list).append("  playState: ").append(player.isPaused()).toString();
            Log.d(logTag, stringBuilder);
            // A running player keeps playing; only a paused one is stopped, after the pause flag
            // is set to false.
            if (player.isPaused()) {
                ((IpcPlaybackViewModel) ipcPlaybackFragment.getViewModel()).getPauseState().setValue(Boolean.FALSE);
                player.stopPlayback();
            }
        }
    }
}
