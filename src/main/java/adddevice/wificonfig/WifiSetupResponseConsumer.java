/*
 * Success handler for the setup task. It logs success and calls getTransKey on the device server.
 * The result is flat-mapped through VersionResponseMapper and retried through RetryWhenFunction
 * with ThrowablePredicateB. The request runs on the IO scheduler and is delivered on the Android
 * main thread to SetupResultConsumer or SetupErrorConsumer.
 */
package adddevice.wificonfig;

import com.dallatia.network.business.entity.BaseRequest;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

import app.http.device.DeviceServerProvider;
import app.rx.RetryWhenFunction;

public final class WifiSetupResponseConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationSetupFragment fragment;

    public WifiSetupResponseConsumer(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void accept(Object o) {
        // The emitted value o is not read; only the fact that the task succeeded starts the
        // request.
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        Log.i("WifiConfigurationSetup", "setUpTimeTask Success");
        // The disposable of the new chain is stored in the fragment's refreshDisposable field,
        // replacing whatever it held before.
        DeviceServerProvider apiClient = wifiConfigurationSetupFragment.getApiClient();
        // The request is built with the version string "1.0" and Unit.INSTANCE as its second
        // argument.
        BaseRequest<kotlin.Unit> request = new BaseRequest<>("1.0", kotlin.Unit.INSTANCE);
        // Retries up to 15 times, 500 ms apart
        wifiConfigurationSetupFragment.refreshDisposable = apiClient.getDeviceServer().getTransKey(request)
                .flatMap(new VersionResponseMapper(wifiConfigurationSetupFragment))
                .retryWhen(new RetryWhenFunction(15, 500L, ThrowablePredicateB.INSTANCE))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SetupResultConsumer(wifiConfigurationSetupFragment), new SetupErrorConsumer(wifiConfigurationSetupFragment));
    }
}
