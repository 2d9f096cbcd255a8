/*
 * Opens the region picker from the forget-password screen by launching ChooseRegionActivity
 * through the activity's regionLauncher.
 */
package app.account.password;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.ChooseRegionActivity;
import com.module.usermanager.register.activity.ForgetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordRegionListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordRegionListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The launch returns at once; the picked region comes back later to the callback
        // registered with regionLauncher, not to this method.
        Intent intent = new Intent(activity, ChooseRegionActivity.class);
        activity.regionLauncher.launch(intent);
    }
}
