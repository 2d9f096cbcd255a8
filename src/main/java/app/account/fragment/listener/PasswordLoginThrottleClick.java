package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.PasswordLoginFragment;

import java.util.Date;

public final class PasswordLoginThrottleClick implements View.OnClickListener {
    private final PasswordLoginFragment fragment;

    @Override
    public final void onClick(View v) {
        // Built on every click, but invoked only when the streak reaches fifteen.
        RapidTapAction action = new RapidTapAction(fragment);
        long time = new Date().getTime();
        // Taps less than a second apart are counted; the fifteenth runs the action.
        if (time - fragment.lastTapTime < 1000L) {
            fragment.tapCount++;
        } else {
            fragment.tapCount = 1;
        }
        fragment.lastTapTime = time;
        if (fragment.tapCount >= 15) {
            // Reset before invoking, so the next streak starts from zero.
            fragment.tapCount = 0;
            action.invoke();
        }
    }

    public PasswordLoginThrottleClick(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }
}
