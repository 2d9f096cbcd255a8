/*
 * Retry handler: each tap asks the password login fragment to send its verification code again.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.PasswordLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordLoginRetryClickListener implements View.OnClickListener {

    public final PasswordLoginFragment fragment;

    public PasswordLoginRetryClickListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PasswordLoginFragment passwordLoginFragment = fragment;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(passwordLoginFragment, "this$0");
        passwordLoginFragment.sendVerificationCode();
    }
}
