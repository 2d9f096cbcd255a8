/*
 * Acts as a flatMap step. The key reply itself is never read; its arrival alone triggers the call,
 * and the call's observable replaces it in the chain.
 */
package adddevice.wificonfig;

import com.dallatia.network.business.entity.BaseRequest;
import com.dallatia.network.business.entity.WifiParam;
import com.selmelin.adddevice.AddDeviceViewModel;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

import io.reactivex.functions.Function;

/**
 * Once the camera has answered the transfer-key request, sends it the home Wi-Fi chosen on the scan screen.
 */
public final class VersionResponseMapper implements Function<Object, io.reactivex.ObservableSource<?>> {
    public final WifiConfigurationSetupFragment fragment;

    public VersionResponseMapper(WifiConfigurationSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(Object keyResponse) {
        // SSID and password are read from the view model each time apply runs, not when the mapper
        // is built.
        AddDeviceViewModel viewModel = fragment.getViewModel();
        return fragment.getApiClient().getDeviceServer()
                .setWifiStaParam(new BaseRequest<>("1.0", new WifiParam(viewModel.wifiSsid, viewModel.wifiPass)));
    }
}
