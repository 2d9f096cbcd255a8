package app.lullaby.listener;

import android.view.MotionEvent;
import android.view.View;

import com.module.lullaby.LullabiesFragment;

/**
 * 语音录制事件监听
 */
public final class RecordTouchListener implements View.OnTouchListener {

    public final LullabiesFragment fragment;

    public RecordTouchListener(LullabiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Down starts the recorder and up or cancel stops it. Moves and every other action leave it
        // as it is.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                fragment.getRecordViewModel().stopRecording();
            }
        } else {
            fragment.getRecordViewModel().startRecording();
        }
        // The event is always consumed, so the button gets the whole gesture and never fires a
        // click.
        return true;
    }

}
