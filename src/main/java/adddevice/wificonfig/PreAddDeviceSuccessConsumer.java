package adddevice.wificonfig;

import com.module.core.bean.AddDeviceResponseBody;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

/** The cloud's new did for the device; the Next step then goes on as for a registered device. */
public final class PreAddDeviceSuccessConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationPreFragment fragment;

    public PreAddDeviceSuccessConsumer(WifiConfigurationPreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        fragment.getViewModel().did = ((AddDeviceResponseBody) obj).getDid();
        new PreNextClickListener(fragment).onClick(null);
    }
}
