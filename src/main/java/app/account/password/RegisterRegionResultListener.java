/*
 * Handles a region pick on the registration screen. For result code 100 with a "countryName"
 * extra, it writes the name into chooseRegionInput and finds the matching CountryRegion through
 * ResultUtils. It then stores that region's ISO2 code, lowercased, in activity.verificationCode.
 */
package app.account.password;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.module.usermanager.register.activity.RegisterActivity;
import com.module.usermanager.register.data.CountryRegion;

import app.common.util.ResultUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRegionResultListener implements ActivityResultCallback<ActivityResult> {
    public final RegisterActivity activity;

    public RegisterRegionResultListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        ActivityResult result = (ActivityResult) o;
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent data = result.getData();
        // Any other result code, missing data or missing "countryName" extra returns with
        // chooseRegionInput and verificationCode unchanged.
        if (result.getResultCode() == 100) {
            String countryName = (data == null) ? null : data.getStringExtra("countryName");
            if (countryName != null) {
                EditText editText = activity.chooseRegionInput;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chooseRegionInput");
                    throw null;
                }
                // The displayed name is what RegisterResultListener later returns as the "region"
                // extra, while the ISO code is kept separately.
                editText.setText(countryName);

                CountryRegion region = ResultUtils.findCountryRegion(activity, countryName, "");
                // With Locale.ROOT lowercasing, an ISO2 of "FR" is stored as "fr" whatever the
                // device language.
                String isoCode = region != null ? region.getISO2() : null;

                // The lowercase ISO code goes into activity.verificationCode, which the send-code
                // and submit listeners pass on as the region code. When no region matches, the
                // stored text is "".
                String verificationCode = String.valueOf(isoCode != null ? isoCode : "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(verificationCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                activity.verificationCode = verificationCode;
            }
        }
    }
}
