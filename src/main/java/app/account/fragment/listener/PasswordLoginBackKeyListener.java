/*
 * Key listener for the password login screen that turns the back key into a double-press exit. The
 * fragment's timestamp field is the state shared between presses.
 */
package app.account.fragment.listener;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.module.usermanager.R;
import com.module.usermanager.register.ui.PasswordLoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requires a second back press within two seconds before closing the activity.
 */
public final class PasswordLoginBackKeyListener implements View.OnKeyListener {

    public final PasswordLoginFragment fragment;

    public PasswordLoginBackKeyListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        PasswordLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only key-down events are handled (action 0 is KeyEvent.ACTION_DOWN and key code 4 is
        // KEYCODE_BACK). Key-up events and other keys pass through unconsumed.
        if (event.getAction() == 0) {
            if (keyCode != 4) {
                return false;
            }
            long now = System.currentTimeMillis();
            long interval = now - fragment.timestamp;
            // For example, a press at 10000 ms with timestamp 5000 gives 5000 > 2000, so the time
            // is stored, a toast is shown and the key is consumed. A further press at 11500 gives
            // 1500 and finishes the activity.
            if (interval > 2000) {
                fragment.timestamp = now;
                ToastUtils.showShort(R.string.login_toast_press_again_to_exit);
                return true;
            }
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return false;
        }
        return false;
    }
}
