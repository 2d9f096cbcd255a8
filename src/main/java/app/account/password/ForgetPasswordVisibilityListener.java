/*
 * Shows or hides the notice text on the forget-password screen each time the bound view is
 * clicked, using the activity's binding.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.databinding.ActivityForgetPasswordBinding;
import com.module.usermanager.register.activity.ForgetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordVisibilityListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordVisibilityListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityForgetPasswordBinding activityForgetPasswordBinding = activity.binding;
        if (activityForgetPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only VISIBLE switches to GONE and returns early; GONE and INVISIBLE both fall through to
        // VISIBLE, so starting from INVISIBLE one click shows the notice.
        if (activityForgetPasswordBinding.noticeText.getVisibility() == View.VISIBLE) {
            // The binding is re-read from the activity and checked again before each change, so an
            // uninitialized binding throws UninitializedPropertyAccessException instead of a null
            // dereference.
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.noticeText.setVisibility(View.GONE);
            return;
        }

        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activity.binding.noticeText.setVisibility(View.VISIBLE);
    }
}
