/*
 * Toggles the inviteLabelText view of the registration layout on each click of the bound view.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.databinding.ActivityRegisterBinding;
import com.module.usermanager.register.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPasswordVisibilityListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterPasswordVisibilityListener(RegisterActivity activity) {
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

        // Only VISIBLE switches to GONE; GONE and INVISIBLE both switch to VISIBLE, so a label
        // first made INVISIBLE becomes visible on the next click.
        if (activityRegisterBinding.inviteLabelText.getVisibility() == View.VISIBLE) {
            // activity.binding is read again and checked before each setVisibility call, so the
            // change goes to the binding the activity holds at that moment, and the call throws
            // UninitializedPropertyAccessException if there is none.
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }

            activity.binding.inviteLabelText.setVisibility(View.GONE);
        } else {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }

            activity.binding.inviteLabelText.setVisibility(View.VISIBLE);
        }
    }
}
