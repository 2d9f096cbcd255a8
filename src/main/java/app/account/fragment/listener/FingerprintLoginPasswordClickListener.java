/*
 * Switches from fingerprint login to password login, passing the fragment's path value under the
 * "path" key so the password screen receives the same value.
 */
package app.account.fragment.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.usermanager.R;
import com.module.usermanager.register.ui.FingerprintLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintLoginPasswordClickListener implements View.OnClickListener {

    public final FingerprintLoginFragment fragment;

    public FingerprintLoginPasswordClickListener(FingerprintLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FingerprintLoginFragment fingerprintLoginFragment = fragment;
        Intrinsics.checkNotNullParameter(fingerprintLoginFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("path", fingerprintLoginFragment.path);
        // The action must be valid from the current destination, otherwise navigate throws
        // IllegalArgumentException.
        FragmentKt.findNavController(fingerprintLoginFragment).navigate(R.id.action_navigation_login_to_password_login, bundle);
    }
}
