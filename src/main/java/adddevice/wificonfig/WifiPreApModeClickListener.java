/*
 * Click handler on the pre-configuration screen that navigates to change-AP-mode through the
 * fragment's navigate, using action_WifiConfigurationPre_to_ChangeApMode and no arguments bundle.
 */
package adddevice.wificonfig;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

public final class WifiPreApModeClickListener implements View.OnClickListener {
    public final WifiConfigurationPreFragment fragment;

    public WifiPreApModeClickListener(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        // The view argument is not read, so each click issues the same navigation call.
        wifiConfigurationPreFragment.navigate(R.id.action_WifiConfigurationPre_to_ChangeApMode, null);
    }
}
