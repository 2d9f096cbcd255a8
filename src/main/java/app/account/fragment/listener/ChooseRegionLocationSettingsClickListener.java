/*
 * Click handler that opens the system location settings screen through the fragment's
 * activity-result launcher, so the launcher's registered callback runs when the user comes back.
 */
package app.account.fragment.listener;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.module.usermanager.register.ui.ChooseRegionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the system location settings.
 */
public final class ChooseRegionLocationSettingsClickListener implements View.OnClickListener {

    public final ChooseRegionFragment fragment;

    public ChooseRegionLocationSettingsClickListener(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChooseRegionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ActivityResultLauncher<Intent> activityResultLauncher = fragment.resultLauncher;
        // resultLauncher is assigned at registration. If a click arrives before that, the Kotlin
        // helper throws an UninitializedPropertyAccessException naming registerForActivityResult,
        // and the throw null after it is never reached.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerForActivityResult");
            throw null;
        }
    }
}
