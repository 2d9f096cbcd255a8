/*
 * Opens the registration activity through the fragment's result launcher, so the fragment gets its
 * result through the callback registered with that launcher.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.RegisterActivity;
import com.module.usermanager.register.ui.PasswordLoginFragment;

public final class PasswordLoginRegisterClick implements View.OnClickListener {
    private final PasswordLoginFragment fragment;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.requireContext(), RegisterActivity.class);
        fragment.regionLauncher.launch(intent);
    }

    public PasswordLoginRegisterClick(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }
}
