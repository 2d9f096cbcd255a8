package app.ipc.listener;

import com.client.ipc.fragment.IpcPlaybackFragment;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;

/** Logs errors of the seek bar refresh from the playing time. */
public final class PlaybackRefreshErrorConsumer implements Consumer<Throwable> {
    public final IpcPlaybackFragment fragment;

    public PlaybackRefreshErrorConsumer(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        Log.e(fragment.getLogTag(), "refresh progress error: " + error.getMessage());
    }
}
