/*
 * Retry handler: each tap calls sendVerificationEmail on the authentication fragment again. This
 * is the same action as AuthenticationLoginClickListener.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.AuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationRetryClickListener implements View.OnClickListener {

    public final AuthenticationFragment fragment;

    public AuthenticationRetryClickListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AuthenticationFragment authenticationFragment = fragment;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(authenticationFragment, "this$0");
        authenticationFragment.sendVerificationEmail();
    }
}
