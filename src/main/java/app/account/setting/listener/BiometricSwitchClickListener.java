/*
 * Click handler for a settings row switch. The item's getStartIntent function is invoked and the
 * number it returns picks the case: non-zero flips the switch directly, while zero opens a
 * confirmation dialog chosen by the switch's current state. In either dialog, the cancel button
 * flips the switch with a toggle listener and the confirm button reports the choice through a
 * biometric dialog listener.
 */
package app.account.setting.listener;

import android.view.View;

import app.dialog.message.MessageDialogBuilder;
import com.module.usermanager.R;
import com.module.usermanager.databinding.AccountSettingListBinding;
import com.module.usermanager.register.adapter.AccountSettingListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for confirmation before enabling or disabling biometrics; other rows just flip their switch.
 */
public final class BiometricSwitchClickListener implements View.OnClickListener {

    public final AccountSettingItem item;

    public final AccountSettingListBinding binding;

    public final AccountSettingListAdapter adapter;

    public BiometricSwitchClickListener(
            AccountSettingItem item,
            AccountSettingListBinding binding,
            AccountSettingListAdapter adapter
    ) {
        this.item = item;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingItem item = this.item;
        AccountSettingListBinding binding = this.binding;
        AccountSettingListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // For example, an item whose function returns 1 only has its switch inverted, with no
        // dialog and no call to the adapter's switchListener.
        if (((Number) item.getStartIntent().invoke()).intValue() != 0) {
            binding.switcher.setChecked(!binding.switcher.isChecked());
            return;
        }
        // A checked switch shows the enable dialog; cancelling it flips the switch back to
        // unchecked.
        if (binding.switcher.isChecked()) {
            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(adapter.getContext(), 17);
            dialogBuilder.create();
            dialogBuilder.setTitleResource(R.string.authentication_dialog_title);
            dialogBuilder.setMessageResource(R.string.person_account_biometrics_enable_msg);
            dialogBuilder.setPositiveButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, new SwitchRowToggleClickListener(binding));
            dialogBuilder.setNegativeButton(R.string.person_account_biometrics_enable, R.color.dialog_btn_color, new BiometricEnableDialogListener(adapter, binding));
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else {
            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(adapter.getContext(), 17);
            dialogBuilder.create();
            dialogBuilder.setTitleResource(R.string.authentication_dialog_title);
            dialogBuilder.setMessageResource(R.string.person_account_biometrics_disenable_msg);
            dialogBuilder.setPositiveButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, new SwitchToggleClickListener(binding));
            dialogBuilder.setNegativeButton(R.string.person_account_biometrics_disenable, R.color.dialog_btn_color, new BiometricDisableDialogListener(adapter, binding));
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        }
    }
}
