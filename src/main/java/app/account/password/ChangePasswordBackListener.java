/*
 * Closes the change-password screen: a click calls finish on the ChangePasswordActivity given to
 * the constructor.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.register.activity.ChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordBackListener implements View.OnClickListener {
    /**
     * Set once in the constructor; onClick throws if it is null instead of finishing the screen.
     */
    public final ChangePasswordActivity activity;

    public ChangePasswordBackListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChangePasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
