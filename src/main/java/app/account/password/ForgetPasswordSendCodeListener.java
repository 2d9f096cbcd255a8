/*
 * Requests an emailed verification code for the forget-password flow. It takes the trimmed account
 * text as the email and builds a SendEmailRequestBody with the path "/usr/forgot_pwd". It passes
 * the body's JSON, together with activity.isoCode, to the auth manager's requestEmailCode. The
 * result is observed on the main thread by a ForgetPasswordCountdownObserver for the same
 * activity.
 */
package app.account.password;

import android.view.View;
import android.widget.EditText;

import com.module.core.bean.SendEmailRequestBody;
import com.module.usermanager.register.activity.ForgetPasswordActivity;

import app.core.manager.CoreManager;
import app.json2.Json;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordSendCodeListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordSendCodeListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        EditText editText = activity.accountEd;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEd");
            throw null;
        }
        String email = CommonUtils.getTrimmedText(editText);

        SendEmailRequestBody body = new SendEmailRequestBody(email, "/usr/forgot_pwd");
        String isoCode = activity.isoCode;
        // isoCode is set by the region result listener; while it is still null the click throws,
        // reported under the name "countryCode", and no request is sent.
        if (isoCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCode");
            throw null;
        }

        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);

        coreManager.getUserAuthManager()
                .requestEmailCode(Json.INSTANCE.toJson(body), isoCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgetPasswordCountdownObserver(activity));
    }
}
