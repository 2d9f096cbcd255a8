/*
 * Runs when an activity started from the account settings screen returns, and asks the fragment to
 * refresh its biometric state so the screen matches any change made meanwhile.
 */
package app.account.fragment.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.module.usermanager.register.ui.AccountSettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingResultCallback implements ActivityResultCallback<ActivityResult> {

    public final AccountSettingFragment fragment;

    public AccountSettingResultCallback(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AccountSettingFragment accountSettingFragment = fragment;
        Intrinsics.checkNotNullParameter(accountSettingFragment, "this$0");
        // The result code and data are not read, so a cancelled return and a successful one both
        // trigger the refresh.
        accountSettingFragment.updateBiometricState();
    }
}
