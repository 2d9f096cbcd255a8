/*
 * Retry button handler that goes through the fragment's checkPermissions rather than calling
 * startWifiScan directly, as SearchDeviceStartListener does.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchDeviceRetryListener implements View.OnClickListener {
    public final SearchDeviceFragment fragment;

    public SearchDeviceRetryListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        searchDeviceFragment.checkPermissions();
    }
}
