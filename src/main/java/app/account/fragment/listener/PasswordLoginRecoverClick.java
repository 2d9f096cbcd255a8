/*
 * Launches the forgot-password activity from the password login fragment and passes it the phone
 * field's current text.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.usermanager.databinding.FragmentPasswordLoginBinding;
import com.module.usermanager.register.activity.ForgetPasswordActivity;
import com.module.usermanager.register.ui.PasswordLoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordLoginRecoverClick implements View.OnClickListener {
    private final PasswordLoginFragment fragment;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.requireContext(), ForgetPasswordActivity.class);
        ViewBinding binding = fragment.binding;
        // This throws if the fragment's binding has already been cleared, so the listener works
        // only while the view exists.
        Intrinsics.checkNotNull(binding);
        // The receiving activity gets the phone text under the key countryName.
        intent.putExtra("countryName", ((FragmentPasswordLoginBinding) binding).phoneLayout.getInputText());
        fragment.startActivity(intent);
    }

    public PasswordLoginRecoverClick(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }
}
