package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcVideoLineFragment;
import h.a.b0.Schedulers;
import h.a.z.b.Functions;
import h.a.z.e.e.ObservableJust;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Hands the list to VideoThumbsConsumer through an Rx chain instead of working inline. A null list
 * throws "item is null" at once.
 */
public final class VideoListObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public VideoListObserver(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcVideoLineFragment fragment = this.fragment;
        List list = (List) value;
        int initialIndex = IpcVideoLineFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Objects.requireNonNull(list, "item is null");
        new ObservableJust<>(list).r(Schedulers.d).subscribe(new VideoThumbsConsumer(fragment), Functions.d, Functions.b, Functions.c);
    }
}
