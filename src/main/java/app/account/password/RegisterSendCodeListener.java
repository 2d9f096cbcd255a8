/*
 * Requests an emailed registration code. It marks the activity as counting down and builds a
 * SendEmailRequestBody from the trimmed email input with the path "/usr/reg". It passes the body's
 * JSON, with activity.verificationCode, which holds the lowercase region code, to
 * requestEmailCode. A RegisterCodeObserver receives the outcome.
 */
package app.account.password;

import android.view.View;
import android.widget.EditText;

import com.module.core.bean.SendEmailRequestBody;
import com.module.usermanager.databinding.ActivityRegisterBinding;
import com.module.usermanager.register.activity.RegisterActivity;

import app.core.manager.CoreManager;
import app.json2.Json;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterSendCodeListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterSendCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.countingDown = true;

        EditText emailInput = activity.emailInput;
        if (emailInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            throw null;
        }

        String email = CommonUtils.getTrimmedText(emailInput);
        SendEmailRequestBody body = new SendEmailRequestBody(email, "/usr/reg");

        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);

        // No observeOn is applied here, so the observer is notified on whichever scheduler the
        // returned stream already uses.
        coreManager.getUserAuthManager()
                .requestEmailCode(Json.INSTANCE.toJson(body), activity.verificationCode)
                .subscribe(new RegisterCodeObserver(activity));

        ActivityRegisterBinding activityRegisterBinding = activity.binding;
        if (activityRegisterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        // hintText is made visible right after the request is subscribed, without waiting for its
        // outcome.
        activityRegisterBinding.hintText.setVisibility(View.VISIBLE);
    }
}
