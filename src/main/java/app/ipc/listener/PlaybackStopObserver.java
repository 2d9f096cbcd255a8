/*
 * On a true value, stops the playback player if it exists and is paused, clearing the activity's
 * loading indicator first. A false value, a missing player or a running player leaves everything
 * as it is.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.player.surface.BasePlayer;
import com.client.ipc.fragment.IpcPlaybackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStopObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackStopObserver(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcPlaybackFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        if (enabled) {
            BasePlayer player = fragment.player;
            if (player != null && player.isPaused()) {
                // Loading is set to false before the stop call.
                fragment.getActivityViewModel().getLoadingLiveData().setValue(Boolean.FALSE);
                // The player field is read again before stopping, so a null found at that point
                // skips the stop.
                BasePlayer player1 = fragment.player;
                if (player1 != null) {
                    player1.stopPlayback();
                }
            }
        }
    }
}
