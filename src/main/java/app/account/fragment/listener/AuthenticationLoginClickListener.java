/*
 * Forwards a tap to the authentication fragment's sendVerificationEmail; the fragment does the
 * sending, and this class only holds the reference.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.AuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationLoginClickListener implements View.OnClickListener {

    public final AuthenticationFragment fragment;

    public AuthenticationLoginClickListener(AuthenticationFragment fragment) {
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
