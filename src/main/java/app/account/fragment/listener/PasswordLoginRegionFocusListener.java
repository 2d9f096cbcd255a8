/*
 * Focus listener on the region field that launches ChooseRegionActivity through the fragment's
 * regionLauncher when the field gains focus. The chosen region comes back through that launcher's
 * registered callback.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.ChooseRegionActivity;
import com.module.usermanager.register.ui.PasswordLoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the region picker when the region field gains focus.
 */
public final class PasswordLoginRegionFocusListener implements View.OnFocusChangeListener {

    public final PasswordLoginFragment fragment;

    public PasswordLoginRegionFocusListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PasswordLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Losing focus does nothing. Since only a focus gain triggers the launch, the picker opens
        // again each time the field regains focus.
        if (hasFocus) {
            Intent intent = new Intent(fragment.requireContext(), ChooseRegionActivity.class);
            fragment.regionLauncher.launch(intent);
        }
    }
}
