/*
 * On click, passes the device identifiers to the init-device destination, then finishes the
 * current activity.
 */
package adddevice.wificonfig;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

import kotlin.Pair;

public final class SetupInitDeviceClickListener implements View.OnClickListener {
    public final WifiConfigurationSetupFragment fragment;

    public SetupInitDeviceClickListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        Pair[] pairs = new Pair[2];
        String deviceType = wifiConfigurationSetupFragment.getViewModel().deviceId;
        // The device_type key is filled from the view model's deviceId field, while device_id
        // takes did. Nothing here checks either for null.
        pairs[0] = new Pair<>("device_type", deviceType);
        String deviceId = wifiConfigurationSetupFragment.getViewModel().did;
        pairs[1] = new Pair<>("device_id", deviceId);
        Bundle bundle = BundleKt.bundleOf(pairs);
        // finish runs right after navigate, so the host activity closes as soon as navigation has
        // been requested.
        FragmentKt.findNavController(wifiConfigurationSetupFragment).navigate(R.id.action_wifiConfigurationSetup_to_initDevice, bundle);
        wifiConfigurationSetupFragment.requireActivity().finish();
    }
}
