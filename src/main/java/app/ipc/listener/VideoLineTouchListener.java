/*
 * One shared touch listener that returns true for every event. It consumes all touches, so the
 * view it is set on does no touch handling of its own.
 */
package app.ipc.listener;

import android.view.MotionEvent;
import android.view.View;


public final class VideoLineTouchListener implements View.OnTouchListener {
    public static final VideoLineTouchListener instance = new VideoLineTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
