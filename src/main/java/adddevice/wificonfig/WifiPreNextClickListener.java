/*
 * Next button handler on the pre-configuration screen. It does not navigate itself; it calls the
 * fragment's checkPermissions and leaves any further step to that method.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

public final class WifiPreNextClickListener implements View.OnClickListener {
    public final WifiConfigurationPreFragment fragment;

    public WifiPreNextClickListener(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        wifiConfigurationPreFragment.checkPermissions();
    }
}
