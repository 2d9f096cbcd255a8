/*
 * Click handler that sends the user from the Wi-Fi setup fragment to the '/app/Main' route through
 * RouterUtils, using the fragment's context; the clicked view is not read.
 */
package adddevice.wificonfig;

import android.content.Context;
import android.view.View;

import app.router.RouterUtils;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

public final class WifiHomeClickListener implements View.OnClickListener {
    public final WifiConfigurationSetupFragment fragment;

    public WifiHomeClickListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = wifiConfigurationSetupFragment.requireContext();
        RouterUtils.INSTANCE.navigateByPath(context, "/app/Main", 67108864, Boolean.TRUE);
    }
}
