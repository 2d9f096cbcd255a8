/*
 * Takes each new record list and hands it to a VideoThumbsConsumer on the RxJava io scheduler, so
 * the thumbnail work for the list runs off the thread that delivered the change.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcVideoLineFragment;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class VideoListObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public VideoListObserver(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcVideoLineFragment fragment = this.fragment;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null list stops here with a NullPointerException before anything is subscribed.
        Objects.requireNonNull(list, "item is null");
        // subscribeOn moves both the emission of the single list and the consumer's work onto an
        // io thread.
        Observable.just(list).subscribeOn(Schedulers.io()).subscribe(new VideoThumbsConsumer(fragment));
    }
}
