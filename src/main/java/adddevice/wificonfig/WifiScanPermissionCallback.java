/*
 * Decides what happens when the scan screen's permission request returns. Denied permissions
 * produce a toast. With every permission granted, it checks in order that Wi-Fi is enabled and,
 * from API 24, that location is enabled. The first failing check shows a non-cancelable dialog
 * with a settings button and a retry button. When both checks pass, it shows loading and asks
 * WifiManager to scan. A refused scan goes straight to handleScanResults(false), while an accepted
 * one arms an Rx timer that later runs ScanTimeoutCallback.
 */
package adddevice.wificonfig;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.Toast;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;
import com.tencent.mars.xlog.Log;

import app.dialog.message.MessageDialogBuilder;
import app.common.util.ResultUtils;
import app.rx.DisposableHolder;
import app.rx.TimerCancelAction;
import app.rx.TimerCancelConsumer;
import app.rx.TimerDisposableSetter;
import app.rx.TimerTickConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WifiScanPermissionCallback implements g.m.a.b.c {
    public final WifiConfigurationScanFragment fragment;

    public WifiScanPermissionCallback(WifiConfigurationScanFragment wifiConfigurationScanFragment) {
        this.fragment = wifiConfigurationScanFragment;
    }

    @Override
    public final void a(boolean allGranted, List grantedList, List deniedList) {
        WifiConfigurationScanFragment wifiConfigurationScanFragment = this.fragment;
        if (allGranted) {
            // wifiManager is read from the fragment and must already be set. A null value throws
            // on isWifiEnabled.
            WifiManager wifiManager = wifiConfigurationScanFragment.wifiManager;
            if (!wifiManager.isWifiEnabled()) {
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(wifiConfigurationScanFragment.requireContext(), 17);
                messageDialogBuilder.create();
                messageDialogBuilder.setMessageResource(R.string.add_device_wifi_disable);
                // The positive button uses the shared WifiScanNetworkClickListener. The negative
                // retry button gets a ScanFragmentRetryClickListener bound to this fragment.
                MessageDialogBuilder.setPositiveButton$default(messageDialogBuilder, R.string.add_device_wifi_setting, 0, WifiScanNetworkClickListener.INSTANCE, 2);
                MessageDialogBuilder.setNegativeButton$default(messageDialogBuilder, R.string.add_device_retry, 0, new ScanFragmentRetryClickListener(wifiConfigurationScanFragment), 2);
                // With cancelable off, back presses and outside taps do not dismiss the dialog, so
                // it is left through one of its two buttons.
                messageDialogBuilder.setCancelable(false);
                messageDialogBuilder.show();
            } else {
                // Below API 24 the location condition cannot hold, so on API 23, for example, the
                // scan goes ahead even with location off.
                boolean isNougatOrLater = Build.VERSION.SDK_INT >= 24;
                // The condition after this line joins with &, which does not short-circuit.
                // ResultUtils.isLocationEnabled therefore runs on every version, and below API 24
                // only its result is ignored.
                Context context = wifiConfigurationScanFragment.requireContext();
                // From API 24 on, location services have to be enabled before scanning
                if (isNougatOrLater & !ResultUtils.isLocationEnabled(context)) {
                    MessageDialogBuilder messageDialogBuilder2 = new MessageDialogBuilder(wifiConfigurationScanFragment.requireContext(), 17);
                    messageDialogBuilder2.create();
                    messageDialogBuilder2.setMessageResource(R.string.add_device_location_disable);
                    MessageDialogBuilder.setPositiveButton$default(messageDialogBuilder2, R.string.add_device_location_setting, 0, WifiScanLocationSettingsListener.INSTANCE, 2);
                    // The retry button here uses ScanFragmentClickListener, a different class from
                    // the retry listener of the Wi-Fi dialog.
                    MessageDialogBuilder.setNegativeButton$default(messageDialogBuilder2, R.string.add_device_retry, 0, new ScanFragmentClickListener(wifiConfigurationScanFragment), 2);
                    messageDialogBuilder2.setCancelable(false);
                    messageDialogBuilder2.show();
                } else {
                    // Loading is shown before startScan, so it is already visible when either
                    // handleScanResults(false) or the timer's callback runs.
                    wifiConfigurationScanFragment.showLoading();
                    WifiManager wifiManager2 = wifiConfigurationScanFragment.wifiManager;
                    // When startScan returns false, no timer is armed and handleScanResults is
                    // called at once with false.
                    if (!wifiManager2.startScan()) {
                        wifiConfigurationScanFragment.handleScanResults(false);
                    } else {
                        ScanTimeoutCallback scanTimeoutCallback = new ScanTimeoutCallback(wifiConfigurationScanFragment);
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        h.a.w.c disposable = DisposableHolder.disposable;
                        // This check only logs a warning when the held disposable is still live.
                        // The timer below is subscribed whether or not the warning was logged.
                        if (disposable != null && !disposable.i()) {
                            Log.w("RxTimerUtils", "the mDisposable has not dispose yet, please check your code!");
                        }
                        // Runs the callback once after 8000 ms
                        h.a.l_2.s(8000L, timeUnit).r(h.a.b0.a.c).n(h.a.v.a.a.a())
                                .p(new TimerTickConsumer(scanTimeoutCallback), TimerCancelConsumer.INSTANCE,
                                        TimerCancelAction.INSTANCE, TimerDisposableSetter.INSTANCE);
                    }
                }
            }
        } else {
            // deniedList is appended through its toString, so the toast shows the list's default
            // string form.
            Toast.makeText(wifiConfigurationScanFragment.requireContext(), "These permissions are denied: " + deniedList, 1).show();
        }
    }
}
