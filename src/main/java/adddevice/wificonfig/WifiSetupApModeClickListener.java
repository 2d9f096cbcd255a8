/*
 * Click handler on the setup screen that navigates to change-AP-mode through the fragment's
 * navigate, using action_wifiConfigurationSetupFragment_to_ChangeApMode and no arguments bundle.
 */
package adddevice.wificonfig;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

public final class WifiSetupApModeClickListener implements View.OnClickListener {
    public final WifiConfigurationSetupFragment fragment;

    public WifiSetupApModeClickListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        // The view argument is ignored, so every click makes the same navigate call.
        wifiConfigurationSetupFragment.navigate(R.id.action_wifiConfigurationSetupFragment_to_ChangeApMode, null);
    }
}
