/*
 * Opens the region picker when the registration region field gains focus, launching
 * ChooseRegionActivity through the activity's regionLauncher.
 */
package app.account.password;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.ChooseRegionActivity;
import com.module.usermanager.register.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRegionFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public RegisterRegionFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Losing focus does nothing; each new focus gain launches the picker again, so returning
        // focus to the field reopens it.
        if (hasFocus) {
            Intent intent = new Intent(activity, ChooseRegionActivity.class);
            activity.regionLauncher.launch(intent);
        }
    }
}
