/*
 * Error handler for an Rx chain on the setup screen. It receives the error, logs it under the
 * WifiConfigurationSetup tag, then calls initNetworkHelper and showFailure on the fragment.
 */
package adddevice.wificonfig;

import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

public final class WifiSetupErrorConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationSetupFragment fragment;

    public WifiSetupErrorConsumer(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void accept(Object o) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        // The emitted object is cast to Throwable, so any other type raises ClassCastException
        // before anything is logged.
        Throwable error = (Throwable) o;
        String sb = "setUpTimeTask Failed " + error;
        Log.e("WifiConfigurationSetup", sb);
        // initNetworkHelper is called before showFailure, so the helper is reset by the time the
        // failure view appears.
        wifiConfigurationSetupFragment.initNetworkHelper();
        wifiConfigurationSetupFragment.showFailure();
    }
}
