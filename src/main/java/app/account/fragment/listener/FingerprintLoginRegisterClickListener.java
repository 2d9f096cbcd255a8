/*
 * Starts RegisterActivity through the fragment's activityLauncher rather than startActivity. The
 * result code and data then reach the callback registered with that launcher.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.RegisterActivity;
import com.module.usermanager.register.ui.FingerprintLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintLoginRegisterClickListener implements View.OnClickListener {

    public final FingerprintLoginFragment fragment;

    public FingerprintLoginRegisterClickListener(FingerprintLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FingerprintLoginFragment fingerprintLoginFragment = fragment;
        Intrinsics.checkNotNullParameter(fingerprintLoginFragment, "this$0");
        // requireContext throws IllegalStateException if the tap arrives after the fragment has
        // detached.
        Intent intent = new Intent(fingerprintLoginFragment.requireContext(), RegisterActivity.class);
        fingerprintLoginFragment.activityLauncher.launch(intent);
    }
}
