/*
 * Opens the system biometric enrollment screen, asking for weak or strong authenticators. It
 * launches through the fragment's settingsLauncher so the registered result callback runs when the
 * user returns. If no activity handles the enrollment action, it falls back to the general
 * Settings screen with the same extra.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.View;

import com.module.usermanager.register.ui.AccountSettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricSettingClickListener implements View.OnClickListener {

    public final AccountSettingFragment fragment;

    public BiometricSettingClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingFragment accountSettingFragment = fragment;
        Intrinsics.checkNotNullParameter(accountSettingFragment, "this$0");
        Intent enrollIntent = new Intent("android.settings.BIOMETRIC_ENROLL");
        // The two authenticator constants are combined with bitwise OR, so enrollment of either
        // strength is accepted.
        enrollIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                BiometricManager.Authenticators.BIOMETRIC_WEAK |
                        BiometricManager.Authenticators.BIOMETRIC_STRONG);

        PackageManager packageManager = accountSettingFragment.requireContext().getPackageManager();

        // resolveActivity returns null when no installed activity handles the action; launching it
        // anyway would throw ActivityNotFoundException, hence the fallback branch.
        if (enrollIntent.resolveActivity(packageManager) != null) {
            accountSettingFragment.settingsLauncher.launch(enrollIntent);
        } else {
            // If no biometric enrollment activity is found, open general settings
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            settingsIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                    BiometricManager.Authenticators.BIOMETRIC_WEAK |
                            BiometricManager.Authenticators.BIOMETRIC_STRONG);
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Still goes through settingsLauncher, so the fragment gets its result callback on
            // this path too.
            accountSettingFragment.settingsLauncher.launch(settingsIntent);
        }
    }
}
