package app.ipc.listener;

import android.view.MotionEvent;
import android.view.View;

import com.client.ipc.fragment.IpcVideoLineFragment;

public final class VideoLineTouchListener implements View.OnTouchListener {
    public static final VideoLineTouchListener instance = new VideoLineTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = IpcVideoLineFragment.INITIAL_INDEX;
        // Consumes every touch, so the view never gets its own click or scroll handling.
        return true;
    }
}
