/*
 * Click handler that inverts the checked state of the bound row's switch.
 * BiometricSwitchClickListener uses it as the cancel action of the disable-biometrics dialog,
 * returning an unchecked switch to checked.
 */
package app.account.setting.listener;

import android.view.View;

import com.module.usermanager.databinding.AccountSettingListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flips the row's switch.
 */
public final class SwitchToggleClickListener implements View.OnClickListener {

    public final AccountSettingListBinding binding;

    public SwitchToggleClickListener(AccountSettingListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingListBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        binding.switcher.setChecked(!binding.switcher.isChecked());
    }
}
