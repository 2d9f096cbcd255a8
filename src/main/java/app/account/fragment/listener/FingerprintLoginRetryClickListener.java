/*
 * Retry handler: each tap asks the fingerprint login fragment to show its biometric prompt again.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.FingerprintLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintLoginRetryClickListener implements View.OnClickListener {

    public final FingerprintLoginFragment fragment;

    public FingerprintLoginRetryClickListener(FingerprintLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FingerprintLoginFragment fingerprintLoginFragment = fragment;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(fingerprintLoginFragment, "this$0");
        fingerprintLoginFragment.showBiometricPrompt();
    }
}
