/*
 * Click handler that gathers the password login form, fills in a missing region code, builds an
 * AuthByPwdRequestBody and posts it as JSON to /usr/auth_pwd. The fragment's requestTag is read
 * here and possibly written. It then drives the terminal uuid, the logged region and the region
 * passed to ensureRegion before the request. The response goes to PasswordLoginObserver along with
 * the request body.
 */
package app.account.fragment.listener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.config.ConfigStore;
import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.json2.Json;
import app.user.UserAuthManager;
import app.util.CommonUtils;
import app.common.util.ResultUtils;

import com.module.core.bean.AuthByPwdRequestBody;
import com.module.usermanager.databinding.FragmentPasswordLoginBinding;
import com.module.usermanager.register.data.CountryRegion;
import com.module.usermanager.register.ui.PasswordLoginFragment;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import xlog.setup.LogConfig;

import java.util.Locale;
import java.util.Objects;

/**
 * Sends the password login request.
 */
public final class PasswordLoginSubmitClickListener implements View.OnClickListener {

    public final PasswordLoginFragment fragment;

    public PasswordLoginSubmitClickListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String iso2;
        PasswordLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The e-mail is read from passwordLayout and the code from captchaLayout, with the code
        // trimmed. The device name comes from the secure setting bluetooth_name and is null when
        // that setting is unset.
        String email = ((FragmentPasswordLoginBinding) binding).passwordLayout.getInputText();
        Intrinsics.checkNotNull(fragment.binding);
        String captcha = StringsKt.trim(((FragmentPasswordLoginBinding) fragment.binding).captchaLayout.getInputText()).toString();
        String deviceName = Settings.Secure.getString(fragment.requireActivity().getContentResolver(), "bluetooth_name");
        ConfigStore configStore = ConfigStore.EMPTY;
        String uid = ConfigStore.getAppConfig().getLatestUserId();

        /* the saved uid only belongs to the saved account */
        if (!Intrinsics.areEqual(email, ConfigStore.getAppConfig().getLatestEmail())) {
            uid = "";
        }

        /* resolve the region code from the region field when none is set */
        if (StringsKt.isBlank(fragment.requestTag)) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNull(fragment.binding);
            CountryRegion findCountryRegion = ResultUtils.findCountryRegion(requireContext, ((FragmentPasswordLoginBinding) fragment.binding).phoneLayout.getInputText(), "");
            String it;
            // For example, region field text whose CountryRegion has ISO2 "FR" gives the tag "fr".
            // No match, or a null ISO2, gives an empty tag, which is then used as it is.
            if (findCountryRegion != null && (iso2 = findCountryRegion.getISO2()) != null) {
                String lowerCase = iso2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                it = lowerCase;
            } else {
                it = "";
            }
            fragment.requestTag = String.valueOf(it);
        }

        // The terminal uuid is derived from the typed e-mail and the region tag, so the same
        // e-mail with another region gives deriveTerminalUuid a different input.
        String savedUserId = ResultUtils.deriveTerminalUuid(email, fragment.requestTag);

        String tag = fragment.TAG;

        StringBuilder builder = CommonUtils.newBuilderWithFourStrings(
                "authPwdLogin, uid: ", uid,
                ", terminalUuid: ", savedUserId,
                ", terminalName: "
        );
        CommonUtils.appendFourStrings(
                builder,
                deviceName,
                ", email: ", email,
                ", fakePassword: "
        );
        // The log line lists uid, terminal uuid, device name, e-mail and region, with a fixed mask
        // where a password would appear.
        String message = builder.append("******").append(", regionCode = ").append(fragment.requestTag).toString();
        Log.i(tag, message);
        // The trimmed code takes the fourth slot of the request body, after uid, terminal uuid and
        // e-mail; the last argument is an empty string.
        AuthByPwdRequestBody requestBody = new AuthByPwdRequestBody(uid, savedUserId, email, captcha, deviceName, "");
        String json = Json.INSTANCE.toJson(requestBody);
        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        UserAuthManager userAuthManager = coreManager.getUserAuthManager();
        String regionCode = fragment.requestTag;
        Objects.requireNonNull(userAuthManager);
        Intrinsics.checkNotNullParameter(json, "param");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        // ensureRegion is called with the same requestTag before the API call is made.
        userAuthManager.ensureRegion(regionCode);
        DataApiManager dataApiManager = DataApiManager.INSTANCE;
        // trampoline() runs the subscription on the calling thread, here the click's thread, and
        // results are delivered on the Android main thread.
        DataApiManager.getApiManager().getAccountApi().login("/usr/auth_pwd", json).subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PasswordLoginObserver(fragment, requestBody));
    }
}
