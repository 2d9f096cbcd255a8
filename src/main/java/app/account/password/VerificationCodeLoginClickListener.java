/*
 * Click handler that builds the verification-code login request from saved app config and the
 * screen's fields, logs it, and sends it through UserAuthManager.requestAuthCode with the verify
 * token. The account and token given to the constructor go into the request and are also passed to
 * VerificationCodeLoginSuccessObserver. That observer handles the result on the main thread.
 */
package app.account.password;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.provider.Settings;
import android.view.View;

import app.config.ConfigStore;
import app.core.manager.CoreManager;
import app.json2.Json;
import app.user.UserAuthManager;
import app.util.CommonUtils;
import app.common.util.ResultUtils;
import com.module.core.bean.AuthByCodeRequestBody;
import com.module.usermanager.databinding.ActivityVerificationCodeLoginBinding;
import com.module.usermanager.register.activity.VerificationCodeLoginActivity;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the verification-code login request.
 */
public final class VerificationCodeLoginClickListener implements View.OnClickListener {

    public final VerificationCodeLoginActivity activity;

    public final String account;

    public final String verifyToken;

    public VerificationCodeLoginClickListener(VerificationCodeLoginActivity activity, String account, String token) {
        this.activity = activity;
        this.account = account;
        this.verifyToken = token;
    }

    @Override
    public final void onClick(View v) {
        VerificationCodeLoginActivity activity = this.activity;
        String account = this.account;
        String verifyToken = this.verifyToken;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String deviceName = Settings.Secure.getString(activity.getContentResolver(), "bluetooth_name");
        ConfigStore configStore = ConfigStore.EMPTY;
        String savedAccount = ConfigStore.getAppConfig().getLatestEmail();
        String savedDeviceId = ConfigStore.getAppConfig().getAppUuid();
        // Unlike the password login, the terminal uuid here comes from the saved e-mail and the
        // saved app uuid. The saved user id is sent without comparing accounts.
        String uuid = ResultUtils.deriveTerminalUuid(savedAccount, savedDeviceId);
        String savedUserId = ConfigStore.getAppConfig().getLatestUserId();
        // account and verifyToken must be non-null, or checkNotNull throws. A null binding throws
        // an UninitializedPropertyAccessException naming _binding.
        Intrinsics.checkNotNull(account);
        ActivityVerificationCodeLoginBinding activityVerificationCodeLoginBinding = activity.binding;
        if (activityVerificationCodeLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        String inputText = activityVerificationCodeLoginBinding.phoneLayout.getInputText();
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // The agreement checkbox state is sent as a boolean in the request, next to the input text
        // taken from phoneLayout.
        boolean isChecked = activity.binding.agreementCheckBox.isChecked();
        String json = Json.INSTANCE.toJson(new AuthByCodeRequestBody(savedUserId, uuid, account, inputText, isChecked, deviceName, ""));
        String tag = activity.tag;
        String concatTwoStrings = CommonUtils.concatTwoStrings("verificationCodeLogin param = ", json);
        // The full JSON, including the input text and the device name, is written to the debug
        // log.
        Log.d(tag, concatTwoStrings);
        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        UserAuthManager userAuthManager = coreManager.getUserAuthManager();
        Intrinsics.checkNotNull(verifyToken);
        userAuthManager.requestAuthCode(json, verifyToken).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerificationCodeLoginSuccessObserver(activity, verifyToken, account));
    }
}
