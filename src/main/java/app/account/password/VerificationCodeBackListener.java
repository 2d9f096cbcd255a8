/*
 * Closes the verification-code login screen: a click calls finish on the
 * VerificationCodeLoginActivity given to the constructor.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.register.activity.VerificationCodeLoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeBackListener implements View.OnClickListener {
    /**
     * Assigned once; onClick throws if it is null instead of finishing the screen.
     */
    public final VerificationCodeLoginActivity activity;

    public VerificationCodeBackListener(VerificationCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VerificationCodeLoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
