/*
 * Submits a registration. It reads the device's Bluetooth name and the trimmed code, email and
 * password inputs into a RegisterRequestBody, and stores the region code from
 * activity.verificationCode in the auth manager. It then posts the serialized body to the account
 * API at "/usr/reg". The reply arrives on the main thread at a RegisterObserver that also receives
 * the body.
 */
package app.account.password;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.module.core.bean.RegisterRequestBody;
import com.module.usermanager.register.activity.RegisterActivity;

import java.util.Objects;

import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.json2.Json;
import app.user.UserAuthManager;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegisterSubmitListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Settings.Secure.getString returns null when "bluetooth_name" is unset, and that null
        // goes into the body as is.
        String bluetoothName = Settings.Secure.getString(activity.getContentResolver(), "bluetooth_name");
        EditText enterCodeInput = activity.enterCodeInput;
        if (enterCodeInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterCodeInput");
            throw null;
        }

        String verificationCode = CommonUtils.getTrimmedText(enterCodeInput);
        EditText emailInput = activity.emailInput;
        if (emailInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            throw null;
        }

        String email = CommonUtils.getTrimmedText(emailInput);
        EditText passwordInput = activity.passwordInput;
        if (passwordInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
            throw null;
        }

        // The password is trimmed with Kotlin's trim, so "  pass1 " becomes "pass1".
        String password = StringsKt.trim(passwordInput.getText().toString()).toString();
        RegisterRequestBody body = new RegisterRequestBody(
                verificationCode, email, password, bluetoothName, null);

        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        UserAuthManager userAuthManager = coreManager.getUserAuthManager();
        String json = Json.INSTANCE.toJson(body);
        // activity.verificationCode holds the lowercase region ISO code written by the region
        // result listener, for example "fr".
        String regionCode = activity.verificationCode;
        Objects.requireNonNull(userAuthManager);
        Intrinsics.checkNotNullParameter(json, "param");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        // The region code is handed to the auth manager before the request starts; if the field is
        // null, the check above throws and nothing is sent.
        userAuthManager.setRegionCode(regionCode);
        // Reading the instance initializes DataApiManager
        DataApiManager dataApiManager = DataApiManager.INSTANCE;
        DataApiManager.getApiManager().getAccountApi()
                .register("/usr/reg", json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterObserver(activity, body));
    }
}
