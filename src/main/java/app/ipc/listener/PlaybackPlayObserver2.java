/*
 * Keeps the playback play/pause icon in step with a boolean: true shows the pause icon and false
 * shows the play icon. The icon changes only while the playback view model reports that it is
 * playing.
 */
package app.ipc.listener;

import com.client.ipc.R;
import androidx.lifecycle.Observer;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPlayObserver2 implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackPlayObserver2(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseLiveFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IpcPlaybackViewModel model = (IpcPlaybackViewModel) fragment.getViewModel();
        // A null value fails this check with an exception before the icon is touched.
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        boolean booleanValue = enabled;
        // Example: playing with value false sets ic_playback_play; not playing with value true
        // changes nothing.
        if (model.isPlaying()) {
            if (booleanValue) {
                model.getPlayIcon().setValue(R.drawable.ic_playback_pause);
            } else {
                model.getPlayIcon().setValue(R.drawable.ic_playback_play);
            }
        }
    }
}
