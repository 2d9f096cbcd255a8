/*
 * Handles a failed cloud add-device request on the pre-setup Wi-Fi screen by picking an error
 * dialog on the fragment and logging the cause. Only a RequestFailedException with code
 * e_cloud_id_existed gets the already-exists message. Every other failure, typed or not, gets the
 * get-device-id-failed message.
 */
package adddevice.wificonfig;

import com.module.data.error.RequestFailedException;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;
import com.tencent.mars.xlog.Log;

import java.util.Objects;

public final class PreAddDeviceErrorConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationPreFragment fragment;

    public PreAddDeviceErrorConsumer(WifiConfigurationPreFragment wifiConfigurationPreFragment) {
        this.fragment = wifiConfigurationPreFragment;
    }

    @Override
    public final void accept(Object obj) {
        WifiConfigurationPreFragment wifiConfigurationPreFragment = this.fragment;
        Throwable error = (Throwable) obj;
        RequestFailedException requestFailedException = error instanceof RequestFailedException ? (RequestFailedException) error : null;
        if (requestFailedException != null) {
            Log.e("WifiConfigurationPreFragment", "addDevice RequestFailed " + requestFailedException.getCode());
            // Objects.equals lets a null code fall through to the generic dialog instead of
            // throwing.
            if (Objects.equals(requestFailedException.getCode(), "e_cloud_id_existed")) {
                wifiConfigurationPreFragment.showErrorDialog(R.string.add_device_device_already_exist_title);
                return;
            } else {
                wifiConfigurationPreFragment.showErrorDialog(R.string.add_device_get_device_id_failed);
                return;
            }
        }
        // Errors of any other type reach this line; the dialog is shown before the error is
        // logged.
        wifiConfigurationPreFragment.showErrorDialog(R.string.add_device_get_device_id_failed);
        Log.e("WifiConfigurationPreFragment", "addDevice" + error);
    }
}
