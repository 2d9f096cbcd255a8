/*
 * Sends a password change request when the submit view is clicked. It reads the activity's
 * current, new and confirm fields, and stops with a short toast if the current and new texts are
 * identical. Otherwise it builds a SetPasswordRequestBody from the trimmed current and confirm
 * texts, serializes it with Json, and posts it to the account API at "/usr/change_pwd". The
 * response is delivered on the Android main thread to a PasswordChangeObserver bound to the same
 * activity.
 */
package app.account.password;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.module.core.bean.SetPasswordRequestBody;
import com.module.usermanager.R;
import com.module.usermanager.register.activity.ChangePasswordActivity;

import java.util.Objects;

import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.json2.Json;
import app.user.UserAuthManager;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordSubmitListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordSubmitListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChangePasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditText currentPwdEd = activity.currentPwd;
        if (currentPwdEd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPwd");
            throw null;
        }
        String current = currentPwdEd.getText().toString();
        EditText newPwdEd = activity.newPwd;
        if (newPwdEd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newPwd");
            throw null;
        }
        String password = newPwdEd.getText().toString();

        // Compares the raw, untrimmed texts exactly and case-sensitively: "abc " and "abc" count
        // as different and pass on, while "abc" and "abc" stop here with no request sent.
        if (current.contentEquals(password)) {
            ToastUtils.showShort(R.string.person_center_error_message_current_pwd_not_same_as_new_pwd);
            return;
        }
        if (activity.currentPwd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPwd");
            throw null;
        }
        String currentPassword = CommonUtils.getTrimmedText(activity.currentPwd);
        EditText confirmPwdEd = activity.confirmPwd;
        if (confirmPwdEd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmPwd");
            throw null;
        }
        String confirmPassword = CommonUtils.getTrimmedText(confirmPwdEd);
        // The new-password field is read only for the check above; the body takes the trimmed
        // confirm text as its second value.
        SetPasswordRequestBody body = new SetPasswordRequestBody(currentPassword, confirmPassword);
        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        UserAuthManager userAuthManager = coreManager.getUserAuthManager();
        String json = Json.INSTANCE.toJson(body);
        // Throws NullPointerException when the core manager has no auth manager, before any
        // request is made.
        Objects.requireNonNull(userAuthManager);
        Intrinsics.checkNotNullParameter(json, "param");
        // Reading the instance initializes DataApiManager
        DataApiManager dataApiManager = DataApiManager.INSTANCE;
        DataApiManager.getApiManager().getAccountApi()
                .changePassword("/usr/change_pwd", json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordChangeObserver(activity));
    }
}
