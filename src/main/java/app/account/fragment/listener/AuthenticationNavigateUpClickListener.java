/*
 * Back-arrow handler that pops the authentication fragment's current destination through its
 * NavController.
 */
package app.account.fragment.listener;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.usermanager.register.ui.AuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationNavigateUpClickListener implements View.OnClickListener {

    public final AuthenticationFragment fragment;

    public AuthenticationNavigateUpClickListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AuthenticationFragment authenticationFragment = fragment;
        Intrinsics.checkNotNullParameter(authenticationFragment, "this$0");
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // NavHostFragment.
        FragmentKt.findNavController(authenticationFragment).navigateUp();
    }
}
