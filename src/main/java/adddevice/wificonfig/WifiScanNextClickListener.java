/*
 * Next button handler on the scan screen. It reads the SSID typed into the fragment's binding.
 * When the view model already holds a non-empty device SSID, it also reads the password, stores
 * both on the view model and navigates to the setup screen.
 */
package adddevice.wificonfig;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.AddDeviceViewModel;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.FragmentWificonfigurationScanBinding;
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

public final class WifiScanNextClickListener implements View.OnClickListener {
    public final WifiConfigurationScanFragment fragment;

    public WifiScanNextClickListener(WifiConfigurationScanFragment wifiConfigurationScanFragment) {
        this.fragment = wifiConfigurationScanFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationScanFragment wifiConfigurationScanFragment = this.fragment;
        // binding is declared as ViewBinding and cast to FragmentWificonfigurationScanBinding, so
        // the click only works while the fragment's binding is of that type.
        ViewBinding binding = wifiConfigurationScanFragment.binding;
        String wifiSsid = ((FragmentWificonfigurationScanBinding) binding).inputWifiSsid.getInputText();
        // With an empty device SSID the click does nothing: neither Wi-Fi field is stored and no
        // navigation happens. getDeviceSsid must not return null, or length() throws.
        if (wifiConfigurationScanFragment.getViewModel().getDeviceSsid().length() != 0) {
            AddDeviceViewModel viewModel = wifiConfigurationScanFragment.getViewModel();
            viewModel.wifiSsid = wifiSsid;
            AddDeviceViewModel viewModel2 = wifiConfigurationScanFragment.getViewModel();
            ViewBinding binding2 = wifiConfigurationScanFragment.binding;
            // The password is read only inside the branch, after the device-SSID check has passed.
            String wifiPassword = ((FragmentWificonfigurationScanBinding) binding2).inputWifiPassword.getInputText();
            viewModel2.wifiPassword = wifiPassword;
            // Both Wi-Fi fields are written to the view model before navigate is called.
            wifiConfigurationScanFragment.navigate(R.id.action_WifiConfigurationScan_to_wifiConfigurationSetup, null);
        }
    }
}
