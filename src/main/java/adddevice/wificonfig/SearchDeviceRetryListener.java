package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.SearchDeviceFragment;

/**
 * Retry goes through checkPermissions rather than calling startWifiScan directly.
 */
public final class SearchDeviceRetryListener implements View.OnClickListener {
    public final SearchDeviceFragment this$0;

    public SearchDeviceRetryListener(SearchDeviceFragment searchDeviceFragment) {
        this.this$0 = searchDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDeviceFragment searchDeviceFragment = this.this$0;
        searchDeviceFragment.checkPermissions();
    }
}
