package app.ipc.listener;

import android.view.MotionEvent;
import android.view.View;

import com.client.ipc.fragment.IpcPlaybackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTouchListener implements View.OnTouchListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackTouchListener(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IpcPlaybackFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Action 1 is MotionEvent.ACTION_UP; the touch-up handler runs before the control timer
        // restarts.
        if (motionEvent.getAction() == 1) {
            this$0.toggleControls();
            this$0.scheduleHide();
        }
        // Always consumes the event, so the view gets no click of its own.
        return true;
    }
}
