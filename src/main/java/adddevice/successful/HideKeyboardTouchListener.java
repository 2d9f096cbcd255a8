/*
 * A single shared touch listener that hides the soft keyboard on any touch and returns false. The
 * event is not consumed and still reaches the view's own handling.
 */
package adddevice.successful;

import android.view.MotionEvent;
import android.view.View;


import com.blankj.utilcode.util.KeyboardUtils;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public static final HideKeyboardTouchListener instance = new HideKeyboardTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KeyboardUtils.hideSoftInput(view);
        return false;
    }
}
