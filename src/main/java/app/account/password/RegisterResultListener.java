/*
 * Returns the entered email and the shown region name to the activity that started registration,
 * then closes the screen.
 */
package app.account.password;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.module.usermanager.register.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterResultListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterResultListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent();

        EditText emailInput = activity.emailInput;
        if (emailInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            throw null;
        }

        // The texts are passed untrimmed under "email_address" and "region"; the region is the
        // country name shown in chooseRegionInput, not the ISO code.
        intent.putExtra("email_address", emailInput.getText().toString());

        EditText chooseRegionInput = activity.chooseRegionInput;
        if (chooseRegionInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooseRegionInput");
            throw null;
        }

        intent.putExtra("region", chooseRegionInput.getText().toString());

        // setResult must come before finish so the caller receives code 101 and these extras.
        activity.setResult(101, intent);
        activity.finish();
    }
}
