/*
 * Permission-request callback for the Wi-Fi pre-configuration fragment. When every permission is
 * granted, it fills the view model's wifiSsid from the current network if it is not set yet. It
 * then connects to the access point named by the view model's apSsid, choosing the connect source
 * by API level, and stores the subscription's Disposable on the fragment. Connect results go to
 * PreConnectResultConsumer on the main thread. A connect error or any denied permission shows a
 * long toast and enables the next button again.
 */
package adddevice.wificonfig;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.selmelin.adddevice.AddDeviceViewModel;
import com.selmelin.adddevice.databinding.FragmentWificonfigurationPreBinding;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

import app.wifi.WifiConnectObservable;
import app.wifi.WifiConnectSource;
import app.wifi.WifiHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

public final class WifiPermissionCallback implements RequestCallback {
    public final WifiConfigurationPreFragment fragment;

    public WifiPermissionCallback(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        // Cleared only when permissions are granted and wifiSsid is already set, so a stored SSID
        // is never overwritten.
        boolean ssidMissing = true;
        if (allGranted) {
            if (wifiConfigurationPreFragment.getViewModel().wifiSsid != null) {
                ssidMissing = false;
            }
            if (ssidMissing) {
                AddDeviceViewModel viewModel = wifiConfigurationPreFragment.getViewModel();
                // The phone's current SSID is read here, before the connection to the device's
                // access point is started below.
                String ssid = NetworkUtils.getSSID();
                viewModel.wifiSsid = ssid;
            }
            Context context = wifiConfigurationPreFragment.requireContext();
            WifiHelper wifiHelper = WifiHelper.Companion.getInstance(context.getApplicationContext());
            String apSsid = wifiConfigurationPreFragment.getViewModel().apSsid;
            // Connect to the device's access point; Android 10+ uses a separate connection path.
            Observable observable;
            // API level 29 is Android 10. That path calls unbindNetwork before the connect
            // source is created.
            if (Build.VERSION.SDK_INT >= 29) {
                wifiHelper.unbindNetwork();
                observable = new ObservableCreate<>(new WifiConnectObservable(apSsid, "12345678", wifiHelper));
            } else {
                // Below API 29 the WifiConnectSource path is used, and unbindNetwork is not called
                // first.
                observable = new ObservableCreate<>(new WifiConnectSource(wifiHelper, apSsid, "12345678"));
            }
            // observeOn moves results and errors to the main thread, where the toast and button
            // updates run; the completion and on-subscribe callbacks are empty.
            wifiConfigurationPreFragment.setPermissionDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new PreConnectResultConsumer(wifiConfigurationPreFragment), new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Duration 1 is Toast.LENGTH_LONG; the next button is enabled again so the
                    // connection can be attempted once more.
                    Toast.makeText(fragment.requireContext(), "Could not connect to the device: " + throwable.getMessage(), 1).show();
                    ((FragmentWificonfigurationPreBinding) fragment.binding).nextButton.setEnabled(true);
                }
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            return;
        }
        // The denied list is joined through its toString, so a single-item list prints as
        // '[name]'.
        Toast.makeText(wifiConfigurationPreFragment.requireContext(), "These permissions are denied: " + deniedList, 1).show();
        ViewBinding binding = wifiConfigurationPreFragment.binding;
        ((FragmentWificonfigurationPreBinding) binding).nextButton.setEnabled(true);
    }
}
