package adddevice.wificonfig;

import com.dallatia.network.business.entity.BaseRequest;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

import app.http.device.DeviceServerProvider;
import app.rx.RetryWhenFunction;

/**
 * On success of the setup step, queries device versions.
 */
public final class WifiSetupResponseConsumer implements h.a.y.c {
    public final WifiConfigurationSetupFragment this$0;

    public WifiSetupResponseConsumer(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.this$0 = wifiConfigurationSetupFragment;
    }

    @Override
    public final void accept(Object o) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.this$0;
        Log.i("WifiConfigurationSetup", "setUpTimeTask Success");
        DeviceServerProvider apiClient = wifiConfigurationSetupFragment.getApiClient();
        BaseRequest request = new BaseRequest<>("1.0", j.r.a);
        // Retries up to 15 times, 500 ms apart
        wifiConfigurationSetupFragment.refreshDisposable = apiClient.getDeviceServer().getMultiDevVersion(request)
                .h(new VersionResponseMapper(wifiConfigurationSetupFragment))
                .o(new RetryWhenFunction(15, 500L, ThrowablePredicateB.INSTANCE))
                .r(h.a.b0.a.c).n(h.a.v.a.a.a())
                .p(new VersionResultConsumer(wifiConfigurationSetupFragment), new VersionErrorConsumer(wifiConfigurationSetupFragment),
                        h.a.z.b.a.b, h.a.z.b.a.c);
    }
}
