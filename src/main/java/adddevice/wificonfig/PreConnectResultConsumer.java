/*
 * Reacts to the boolean result of trying to join the device's access point. On success it starts a
 * Wi-Fi scan; on failure it may show a toast. Either way it re-enables the fragment's Next button.
 */
package adddevice.wificonfig;

import android.os.Build;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.FragmentWificonfigurationPreBinding;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

import java.util.Objects;

public final class PreConnectResultConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationPreFragment fragment;

    public PreConnectResultConsumer(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void accept(Object obj) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        Boolean connected = (Boolean) obj;
        if (connected.booleanValue()) {
            // On the hotspot: the home Wi-Fi form comes next, then setup.
            wifiConfigurationPreFragment.startWifiScan();
            ViewBinding vb = wifiConfigurationPreFragment.binding;
            // Throws NullPointerException if the fragment's view binding has already been cleared,
            // so this must only run while the view exists.
            Objects.requireNonNull(vb);
            ((FragmentWificonfigurationPreBinding) vb).nextButton.setEnabled(true);
            return;
        }
        // The failure toast appears only below API level 29. From 29 up, the failure is silent
        // here, though the button is still re-enabled.
        if (Build.VERSION.SDK_INT < 29) {
            ToastUtils.showShort(R.string.add_device_connect_ap_fail);
        }
        ViewBinding vb = wifiConfigurationPreFragment.binding;
        Objects.requireNonNull(vb);
        ((FragmentWificonfigurationPreBinding) vb).nextButton.setEnabled(true);
    }
}
