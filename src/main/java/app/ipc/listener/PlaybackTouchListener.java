/*
 * Toggles the playback controls when a touch ends, then schedules them to hide again.
 */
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
        IpcPlaybackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 1 is MotionEvent.ACTION_UP, so down and move events do nothing.
        if (motionEvent.getAction() == 1) {
            fragment.toggleControls();
            fragment.scheduleHide();
        }
        // Returning true consumes every event, so the view's own click and touch handling never
        // runs.
        return true;
    }
}
