/*
 * Receives the result of the region picker and writes it into the password login form. Result 100
 * carries a countryName extra: the name is shown in the region field, its lowercased ISO2 code
 * becomes the fragment's requestTag, and both are stored in the app config as last_region_code and
 * last_region. Result 101 carries region and email_address extras; these fill the region and
 * e-mail fields and set requestTag the same way, but nothing is stored. Any other result code
 * changes nothing.
 */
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
        String countryName;
        String email;
        PasswordLoginFragment fragment = this.fragment;
        ActivityResult it = activityResult;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int resultCode = it.getResultCode();
        // res starts null and only becomes non-null when a CountryRegion is found, so both
        // branches reuse it for the ISO2 lookup.
        String res = null;
        if (resultCode == 100) {
            Intent data = it.getData();
            if (data == null) {
                countryName = null;
            } else {
                countryName = data.getStringExtra("countryName");
            }
            // A missing Intent or a missing countryName extra ends the callback before any field,
            // tag or config value is touched.
            if (countryName == null) {
                return;
            }
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentPasswordLoginBinding) binding).phoneLayout.setText(countryName);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            CountryRegion findCountryRegion = ResultUtils.findCountryRegion(requireContext, countryName, "");
            if (findCountryRegion != null) {
                res = findCountryRegion.getISO2();
            }
            // No matching region leaves the code empty, so the login looks it up from the field.
            if (res == null) {
                res = "";
            }
            String isoCode = String.valueOf(res);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device language; for example,
            // an ISO2 of "US" becomes "us".
            String valueOf = isoCode.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(valueOf, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            fragment.requestTag = valueOf;
            ConfigStore configStore = ConfigStore.EMPTY;
            ConfigStore appConfig = ConfigStore.getAppConfig();
            // The tag is saved after it is set, so the stored last_region_code matches the
            // requestTag the fragment now holds.
            appConfig.setString("last_region_code", fragment.requestTag);
            appConfig.setString("last_region", countryName);
        } else if (resultCode != 101) {
        } else {
            Intent data2 = it.getData();
            if (data2 == null) {
                email = null;
            } else {
                email = data2.getStringExtra("email_address");
            }
            Intent data3 = it.getData();
            String region;
            if (data3 != null) {
                region = data3.getStringExtra("region");
            } else {
                region = null;
            }
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The region extra is required here: a 101 result without it makes checkNotNull throw.
            // A missing email_address only means null is passed to the e-mail field.
            Intrinsics.checkNotNull(region);
            CountryRegion findCountryRegion = ResultUtils.findCountryRegion(requireContext, region, "");
            if (findCountryRegion != null) {
                res = findCountryRegion.getISO2();
            }
            if (res == null) {
                res = "";
            }
            String isoCode = String.valueOf(res);
            Locale locale = Locale.ROOT;
            String lowerCase = isoCode.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            fragment.requestTag = lowerCase;
            Intrinsics.checkNotNull(fragment.binding);
            ((FragmentPasswordLoginBinding) fragment.binding).phoneLayout.setText(region);
            Intrinsics.checkNotNull(fragment.binding);
            ((FragmentPasswordLoginBinding) fragment.binding).passwordLayout.setText(email);
        }
    }
}
