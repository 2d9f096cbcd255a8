/*
 * Confirm action of the enable-biometrics dialog. It reports true to the adapter's switchListener,
 * together with a SwitchStateBinder built on the same row binding. What then happens to the switch
 * is left to that listener.
 */
package app.account.setting.listener;

import android.view.View;

import com.module.usermanager.databinding.AccountSettingListBinding;
import com.module.usermanager.register.adapter.AccountSettingListAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the confirmed enabling of biometrics to the adapter's switch listener.
 */
public final class BiometricEnableDialogListener implements View.OnClickListener {

    public final AccountSettingListAdapter adapter;

    public final AccountSettingListBinding binding;

    public BiometricEnableDialogListener(AccountSettingListAdapter adapter, AccountSettingListBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingListAdapter adapter = this.adapter;
        AccountSettingListBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Function2 switchListener = adapter.switchListener;
        // switchListener is optional; when the adapter has none, confirming does nothing and the
        // switch keeps its current state.
        if (switchListener == null) {
            return;
        }
        // The flag is boxed because Function2.invoke takes objects.
        Boolean enabled = Boolean.TRUE;
        SwitchStateBinder switchStateBinder = new SwitchStateBinder(binding);
        switchListener.invoke(enabled, switchStateBinder);
    }
}
