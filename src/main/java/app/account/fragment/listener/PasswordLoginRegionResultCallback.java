package app.account.fragment.listener;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import app.config.ConfigStore;
import app.common.util.ResultUtils;
import com.module.usermanager.databinding.FragmentPasswordLoginBinding;
import com.module.usermanager.register.data.CountryRegion;
import com.module.usermanager.register.ui.PasswordLoginFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Applies the region (result 100) or the region and e-mail address (result 101) returned to the password login.
 */
public final class PasswordLoginRegionResultCallback implements ActivityResultCallback<ActivityResult> {

    public final PasswordLoginFragment fragment;

    public PasswordLoginRegionResultCallback(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        String stringExtra;
        String stringExtra2;
        PasswordLoginFragment fragment = this.fragment;
        ActivityResult it = activityResult;
        int defaultValue = PasswordLoginFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int resultCode = it.getResultCode();
        String res = null;
        // Result 100 carries only "countryName". Without data or without that extra, nothing
        // changes.
        if (resultCode == 100) {
            Intent data = it.getData();
            if (data == null) {
                stringExtra = null;
            } else {
                stringExtra = data.getStringExtra("countryName");
            }
            if (stringExtra == null) {
                return;
            }
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentPasswordLoginBinding) binding).phoneLayout.setText(stringExtra);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            CountryRegion findCountryRegion = ResultUtils.findCountryRegion(requireContext, stringExtra, "");
            if (findCountryRegion != null) {
                res = findCountryRegion.getISO2();
            }
            // No matching region leaves the code empty, so the login looks it up from the field.
            if (res == null) {
                res = "";
            }
            String it2 = String.valueOf(res);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device language, e.g. "DE"
            // becomes "de".
            String valueOf = it2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(valueOf, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            fragment.requestTag = valueOf;
            ConfigStore configStore = ConfigStore.EMPTY;
            ConfigStore appConfig = ConfigStore.getAppConfig();
            // Only result 100 persists the region; result 101 changes the fields without saving.
            appConfig.setString("last_region_code", fragment.requestTag);
            appConfig.setString("last_region", stringExtra);
        } else if (resultCode != 101) {
        } else {
            Intent data2 = it.getData();
            if (data2 == null) {
                stringExtra2 = null;
            } else {
                stringExtra2 = data2.getStringExtra("email_address");
            }
            Intent data3 = it.getData();
            String region;
            if (data3 != null) {
                region = data3.getStringExtra("region");
            } else {
                region = null;
            }
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // A 101 result must carry a "region" extra; checkNotNull throws without one.
            Intrinsics.checkNotNull(region);
            CountryRegion findCountryRegion2 = ResultUtils.findCountryRegion(requireContext2, region, "");
            if (findCountryRegion2 != null) {
                res = findCountryRegion2.getISO2();
            }
            if (res == null) {
                res = "";
            }
            String it3 = String.valueOf(res);
            Locale locale2 = Locale.ROOT;
            String valueOf2 = it3.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(valueOf2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            fragment.requestTag = valueOf2;
            ViewBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentPasswordLoginBinding) binding2).phoneLayout.setText(region);
            ViewBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((FragmentPasswordLoginBinding) binding3).passwordLayout.setText(stringExtra2);
        }
    }
}
