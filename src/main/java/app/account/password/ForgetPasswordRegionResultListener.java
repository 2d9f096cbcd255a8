/*
 * Handles the result of a region pick on the forget-password screen. For result code 100 with a
 * "countryName" extra, it shows the name in the binding's confirmLayout and looks up the matching
 * CountryRegion through ResultUtils. It then stores that region's ISO2 code, lowercased, in
 * activity.isoCode. ForgetPasswordSendCodeListener later reads isoCode as the region argument of
 * its email code request.
 */
package app.account.password;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.module.usermanager.databinding.ActivityForgetPasswordBinding;
import com.module.usermanager.register.activity.ForgetPasswordActivity;
import com.module.usermanager.register.data.CountryRegion;

import app.common.util.ResultUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordRegionResultListener implements ActivityResultCallback<ActivityResult> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordRegionResultListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ForgetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other result code, or a result with no data or no "countryName" extra, returns
        // without touching the screen or isoCode.
        if (result.getResultCode() == 100) {
            Intent data = result.getData();
            String countryName = (data == null) ? null : data.getStringExtra("countryName");
            if (countryName != null) {
                ActivityForgetPasswordBinding activityForgetPasswordBinding = activity.binding;
                if (activityForgetPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name is shown before the lookup, so the field displays it even when no
                // region matches and isoCode becomes "".
                activityForgetPasswordBinding.confirmLayout.setText(countryName);

                CountryRegion region = ResultUtils.findCountryRegion(activity, countryName, "");
                String isoCode = region != null ? region.getISO2() : null;
                // Locale.ROOT keeps the result the same on every device language, so an ISO2 of
                // "DE" is stored as "de". When no region matches, isoCode is set to "".
                String lowerIsoCode = "";
                if (isoCode != null) {
                    lowerIsoCode = isoCode.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerIsoCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                }

                activity.isoCode = lowerIsoCode;
            }
        }
    }
}
