/*
 * Start hook for the add-device request: once the observable is subscribed, it puts the fragment
 * into its loading state and ignores the Disposable it receives.
 */
package adddevice.wificonfig;

import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

public final class PreRequestStartConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationPreFragment fragment;

    public PreRequestStartConsumer(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void accept(Object obj) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        wifiConfigurationPreFragment.showLoading();
    }
}
