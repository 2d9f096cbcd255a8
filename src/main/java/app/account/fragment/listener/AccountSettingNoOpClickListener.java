package app.account.fragment.listener;

import android.view.View;


/**
 * Click listener that does nothing.
 */
public final class AccountSettingNoOpClickListener implements View.OnClickListener {

    /**
     * A single shared instance, since the listener holds no state.
     */
    public static final AccountSettingNoOpClickListener instance = new AccountSettingNoOpClickListener();

    @Override
    public final void onClick(View v) {
        // Has no effect; the cancel button only relies on its dialog closing.
    }
}
