/*
 * Toggles the footer text of the change-password layout each time the bound view is clicked.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.databinding.ActivityChangePasswordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordVisibilityListener implements View.OnClickListener {
        public final ActivityChangePasswordBinding binding;

        public ChangePasswordVisibilityListener(ActivityChangePasswordBinding binding) {
            this.binding = binding;
        }

        @Override
        public final void onClick(View it) {
            ActivityChangePasswordBinding binding = this.binding;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            // Only GONE switches to VISIBLE; VISIBLE and INVISIBLE both switch to GONE, so two
            // clicks starting from INVISIBLE end at VISIBLE.
            if (binding.footerText.getVisibility() == View.GONE) {
                binding.footerText.setVisibility(View.VISIBLE);
            } else {
                binding.footerText.setVisibility(View.GONE);
            }
        }
    }
