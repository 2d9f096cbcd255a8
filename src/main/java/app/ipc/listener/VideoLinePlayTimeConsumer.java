/*
 * RxJava consumer that passes each Long playback time it receives straight to the video line
 * fragment's onPlayingTime. It holds no state other than the fragment reference.
 */
package app.ipc.listener;

import com.client.ipc.fragment.IpcVideoLineFragment;
import io.reactivex.functions.Consumer;

public final class VideoLinePlayTimeConsumer implements Consumer {
    public final IpcVideoLineFragment fragment;

    public VideoLinePlayTimeConsumer(IpcVideoLineFragment ipcVideoLineFragment) {
        this.fragment = ipcVideoLineFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        IpcVideoLineFragment fragment = this.fragment;
        Long playingTime = (Long) obj;
        fragment.onPlayingTime(playingTime);
    }
}
