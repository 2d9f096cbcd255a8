/*
 * Ends the forget-password flow by finishing the ForgetPasswordActivity given at construction; the
 * effect matches ForgetPasswordBackListener.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.register.activity.ForgetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordCancelListener implements View.OnClickListener {
    /**
     * Assigned once; onClick throws if it is null before finish is reached.
     */
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCancelListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
