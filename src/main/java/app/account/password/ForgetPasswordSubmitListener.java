/*
 * Submits a password reset for the forget-password screen. It shows the activity's loading dialog
 * and reads the trimmed account, confirm-password and verification code fields into a
 * ForgetPwdRequestBody. The body is serialized with Json and posted to the account API at
 * "/usr/forget_pwd". The reply is handled on the main thread by a ForgetPasswordSendCodeObserver
 * bound to the activity.
 */
package app.account.password;

import android.view.View;
import android.widget.EditText;

import com.module.core.bean.ForgetPwdRequestBody;
import com.module.usermanager.register.activity.ForgetPasswordActivity;

import java.util.Objects;

import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.json2.Json;
import app.user.UserAuthManager;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordSubmitListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Shown first, before the fields are read and before the request starts, so it is up for
        // the whole network call.
        activity.getLoadingDialog().show();

        EditText accountEd = activity.accountEd;
        if (accountEd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEd");
            throw null;
        }
        String account = CommonUtils.getTrimmedText(accountEd);

        EditText confirmPwdEd = activity.confirmPwdEd;
        if (confirmPwdEd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmPwdEd");
            throw null;
        }
        // The new password is taken from the confirm field; the body order is account, new
        // password, verification code.
        String newPassword = CommonUtils.getTrimmedText(confirmPwdEd);

        EditText verifyCodeEd = activity.verifyCodeEd;
        if (verifyCodeEd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verifyCode");
            throw null;
        }
        String verificationCode = CommonUtils.getTrimmedText(verifyCodeEd);

        ForgetPwdRequestBody body = new ForgetPwdRequestBody(account, newPassword, verificationCode);

        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        UserAuthManager userAuthManager = coreManager.getUserAuthManager();
        String json = Json.INSTANCE.toJson(body);
        // Throws NullPointerException if the core manager returns no auth manager; nothing is
        // posted in that case.
        Objects.requireNonNull(userAuthManager);
        Intrinsics.checkNotNullParameter(json, "param");
        // Reading the instance initializes DataApiManager
        DataApiManager dataApiManager = DataApiManager.INSTANCE;
        DataApiManager.getApiManager().getAccountApi()
                .forgetPassword("/usr/forget_pwd", json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgetPasswordSendCodeObserver(activity));
    }
}
