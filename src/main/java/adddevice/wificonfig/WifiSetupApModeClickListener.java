package adddevice.wificonfig;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

/**
 * Switches setup to AP mode through the navigation action on the setup screen.
 */
public final class WifiSetupApModeClickListener implements View.OnClickListener {
    public final WifiConfigurationSetupFragment this$0;

    public WifiSetupApModeClickListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.this$0 = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.this$0;
        wifiConfigurationSetupFragment.navigate(R.id.action_wifiConfigurationSetupFragment_to_ChangeApMode, null);
    }
}
