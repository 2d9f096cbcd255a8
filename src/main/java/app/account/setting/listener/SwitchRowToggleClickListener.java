/*
 * Click handler that inverts the checked state of the bound row's switch.
 * BiometricSwitchClickListener uses it as the cancel action of the enable-biometrics dialog,
 * returning a checked switch to unchecked.
 */
package app.account.setting.listener;

import android.view.View;

import com.module.usermanager.databinding.AccountSettingListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flips the row's switch.
 */
public final class SwitchRowToggleClickListener implements View.OnClickListener {

    public final AccountSettingListBinding binding;

    public SwitchRowToggleClickListener(AccountSettingListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingListBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        binding.switcher.setChecked(!binding.switcher.isChecked());
    }
}
