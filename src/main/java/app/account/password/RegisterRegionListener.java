/*
 * Opens ChooseRegionActivity through the registration activity's regionLauncher when the bound
 * view is clicked. It does the same launch as RegisterRegionFocusListener without the focus check.
 */
package app.account.password;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.activity.ChooseRegionActivity;
import com.module.usermanager.register.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRegionListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterRegionListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The launch returns immediately; the chosen region comes back to the launcher's
        // registered callback.
        Intent intent = new Intent(activity, ChooseRegionActivity.class);
        activity.regionLauncher.launch(intent);
    }
}
