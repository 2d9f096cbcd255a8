/*
 * Drives the Next button of the pre-setup Wi-Fi screen in two stages. Without a device id, it asks
 * the cloud for one through addDevice, shows loading on subscribe, and routes the parsed result or
 * failure to the success and error consumers; the Disposable goes to the fragment. With an id, it
 * moves to the setup screen if the phone is already on the device's access point. Otherwise it
 * asks the fragment to check Wi-Fi and permissions.
 */
package adddevice.wificonfig;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;
import com.tencent.mars.xlog.Log;

import java.util.Objects;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.manager.CoreManager;
import app.device.mapper.base.AddDeviceResponseParser;
import app.device.mapper.base.DeviceRemoteDataSource;
import app.core.DataApiManager;

public final class PreNextClickListener implements View.OnClickListener {
    public final WifiConfigurationPreFragment fragment;

    public PreNextClickListener(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void onClick(View view) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        // No device id yet: request one from the cloud before continuing
        if (android.text.TextUtils.isEmpty(wifiConfigurationPreFragment.getViewModel().did)) {
            DeviceRemoteDataSource dataSource = CoreManager.instance.getDeviceRemoteDataSource();
            String deviceModel = wifiConfigurationPreFragment.getViewModel().getDeviceModel();
            // A null device model throws here, before any request is sent.
            Objects.requireNonNull(deviceModel);
            Objects.requireNonNull(dataSource);
            // The network call runs on the io scheduler. Mapping through AddDeviceResponseParser
            // and the consumers run on the Android main thread, so they may touch views.
            Observable observable = DataApiManager.getApiManager().getRemoteApi().addDevice(deviceModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(AddDeviceResponseParser.INSTANCE);
            // doOnSubscribe shows loading as soon as the request starts, and doFinally runs its
            // runnable once after success, error or disposal. The resulting Disposable is kept on
            // the fragment through setScanDisposable.
            wifiConfigurationPreFragment.setScanDisposable(observable.doOnSubscribe(new PreRequestStartConsumer(wifiConfigurationPreFragment)).doFinally(new WifiPreFinishRunnable(wifiConfigurationPreFragment)).subscribe(new PreAddDeviceSuccessConsumer(wifiConfigurationPreFragment), new PreAddDeviceErrorConsumer(wifiConfigurationPreFragment)));
            return;
        }
        Log.i("WifiConfigurationPreFragment", "addDevice did " + wifiConfigurationPreFragment.getViewModel().did);
        String ssid = NetworkUtils.getSSID();
        // Already connected to the device's access point
        if (Objects.equals(ssid, wifiConfigurationPreFragment.getViewModel().apSsid)) {
            wifiConfigurationPreFragment.navigate(R.id.action_WifiConfigurationPre_to_WifiConfigurationSetup, null);
        } else {
            wifiConfigurationPreFragment.checkWifiAndRequestPermission();
        }
    }
}
