/*
 * Forwards each Long time value into a one-item RxJava stream. PlaybackProgressConsumer handles
 * the value, and PlaybackRefreshErrorConsumer receives any error.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTimeObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackTimeObserver(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IpcPlaybackFragment fragment = this.fragment;
        Long old = (Long) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Observable.just(old)
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .subscribe(new PlaybackProgressConsumer(fragment),
                        new PlaybackRefreshErrorConsumer(fragment));
    }
}
