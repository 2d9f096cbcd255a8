/*
 * Enables or disables the register button from the activity's isFormValid result whenever the
 * bound view is clicked.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.databinding.ActivityRegisterBinding;
import com.module.usermanager.register.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterButtonStateListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterButtonStateListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ActivityRegisterBinding activityRegisterBinding = activity.binding;
        if (activityRegisterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        // The state is recomputed only when this click runs; later edits leave the button as it is
        // until the listener runs again.
        activityRegisterBinding.registerButton.setEnabled(activity.isFormValid());
    }
}
