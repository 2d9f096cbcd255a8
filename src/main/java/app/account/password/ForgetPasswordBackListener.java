/*
 * Closes the forget-password screen: a click calls finish on the ForgetPasswordActivity passed to
 * the constructor.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.register.activity.ForgetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordBackListener implements View.OnClickListener {
    /**
     * Assigned once; onClick throws if it is null rather than finishing.
     */
    public final ForgetPasswordActivity activity;

    public ForgetPasswordBackListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
