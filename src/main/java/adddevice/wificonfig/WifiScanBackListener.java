/*
 * Back button handler for the scan screen that goes one step up the navigation stack through the
 * fragment's NavController, instead of using a fixed action id.
 */
package adddevice.wificonfig;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

public final class WifiScanBackListener implements View.OnClickListener {
    public final WifiConfigurationScanFragment fragment;

    public WifiScanBackListener(WifiConfigurationScanFragment wifiConfigurationScanFragment) {
        this.fragment = wifiConfigurationScanFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationScanFragment wifiConfigurationScanFragment = this.fragment;
        // findNavController throws IllegalStateException when the fragment is not hosted inside a
        // NavHostFragment.
        FragmentKt.findNavController(wifiConfigurationScanFragment).navigateUp();
    }
}
