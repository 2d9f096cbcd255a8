package adddevice.wificonfig;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

/**
 * Back button on the Wi-Fi scan screen.
 */
public final class WifiScanBackListener implements View.OnClickListener {
    public final WifiConfigurationScanFragment this$0;

    public WifiScanBackListener(WifiConfigurationScanFragment wifiConfigurationScanFragment) {
        this.this$0 = wifiConfigurationScanFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationScanFragment wifiConfigurationScanFragment = this.this$0;
        // Pops the fragment's navigation back stack by one destination.
        FragmentKt.findNavController(wifiConfigurationScanFragment).navigateUp();
    }
}
