/*
 * Counts rapid taps on a login-screen view and opens the diagnosis navigator after fifteen of them
 * in a row. The tap time and count are kept in fields on the fragment.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.PasswordLoginFragment;

import java.util.Date;

public final class PasswordLoginThrottleClick implements View.OnClickListener {
    private final PasswordLoginFragment fragment;

    @Override
    public final void onClick(View v) {
        DiagnosisNavigator action = new DiagnosisNavigator(fragment);
        long time = new Date().getTime();
        // Taps less than a second apart are counted; the fifteenth runs the action.
        if (time - fragment.lastRequestTime < 1000L) {
            fragment.loginState++;
        } else {
            // A gap of one second or more restarts the count at 1. For example, taps at 0, 500 and
            // 1600 ms leave a count of 1 after the third tap.
            fragment.loginState = 1;
        }
        fragment.lastRequestTime = time;
        if (fragment.loginState >= 15) {
            fragment.loginState = 0;
            action.invoke();
        }
    }

    public PasswordLoginThrottleClick(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }
}
