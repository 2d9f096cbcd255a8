package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.AccountSettingFragment;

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
        // Reads a constant and has no effect; the cancel button only relies on its dialog closing.
        int defaultValue = AccountSettingFragment.DEFAULT_VALUE;
    }
}
