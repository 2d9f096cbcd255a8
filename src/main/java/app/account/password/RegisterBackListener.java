/*
 * Leaves the registration screen: a click calls finish on the RegisterActivity passed to the
 * constructor.
 */
package app.account.password;

import android.view.View;

import com.module.usermanager.register.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterBackListener implements View.OnClickListener {
    /**
     * Set once; onClick throws if it is null before finishing.
     */
    public final RegisterActivity activity;

    public RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
