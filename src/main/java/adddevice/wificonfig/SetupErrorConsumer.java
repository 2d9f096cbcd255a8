/*
 * Handles a failed Wi-Fi setup request by logging the error, calling the fragment's
 * initNetworkHelper, and then showing its failure state.
 */
package adddevice.wificonfig;

import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

public final class SetupErrorConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationSetupFragment fragment;

    public SetupErrorConsumer(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void accept(Object obj) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        Throwable error = (Throwable) obj;
        Log.e("WifiConfigurationSetup", error.toString());
        // SetupResultConsumer also calls initNetworkHelper, so both the success and error paths of
        // the request end with it.
        wifiConfigurationSetupFragment.initNetworkHelper();
        wifiConfigurationSetupFragment.showFailure();
    }
}
