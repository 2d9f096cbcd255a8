/*
 * Opens ChooseRegionActivity through the password login fragment's regionLauncher, so the chosen
 * region comes back to the callback registered with that launcher.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.ChooseRegionActivity;
import com.module.usermanager.register.ui.PasswordLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordLoginChooseRegionClickListener implements View.OnClickListener {

    public final PasswordLoginFragment fragment;

    public PasswordLoginChooseRegionClickListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PasswordLoginFragment passwordLoginFragment = fragment;
        Intrinsics.checkNotNullParameter(passwordLoginFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is detached when the tap
        // arrives.
        Intent intent = new Intent(passwordLoginFragment.requireContext(), ChooseRegionActivity.class);
        passwordLoginFragment.regionLauncher.launch(intent);
    }
}
