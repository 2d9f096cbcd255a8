/*
 * Moves the video-line cursor to each new time value, then wraps the same value in n_2 and passes
 * it through r and p with VideoLinePlayTimeConsumer and PlaybackErrorConsumer built from the
 * fragment.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLineTimeObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public VideoLineTimeObserver(IpcVideoLineFragment ipcVideoLineFragment) {
        this.fragment = ipcVideoLineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcVideoLineFragment ipcVideoLineFragment = this.fragment;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(ipcVideoLineFragment, "this$0");
        FragmentIpcVideolineBinding fragmentIpcVideolineBinding = (FragmentIpcVideolineBinding) ipcVideoLineFragment.getDataBinding();
        Intrinsics.checkNotNullExpressionValue(l, "it");
        // The cursor is set before the chain is built, so the time line moves even if the later
        // steps fail.
        fragmentIpcVideolineBinding.timeLine.setCursorValue(l);
        new h.a.z.e.e.n_2<>(l).r(h.a.b0.a.d).p(new VideoLinePlayTimeConsumer(ipcVideoLineFragment), new PlaybackErrorConsumer(ipcVideoLineFragment), h.a.z.b.a.b, h.a.z.b.a.c);
    }
}
