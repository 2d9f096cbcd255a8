/*
 * Click handler that ends the add-device flow by finishing the host activity.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.AddDeviceActivity;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

public final class SetupFinishClickListener implements View.OnClickListener {
    public final WifiConfigurationSetupFragment fragment;

    public SetupFinishClickListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        // The host activity is cast to AddDeviceActivity, so a fragment hosted by any other
        // activity throws ClassCastException on click.
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        ((AddDeviceActivity) wifiConfigurationSetupFragment.requireActivity()).finish();
    }
}
