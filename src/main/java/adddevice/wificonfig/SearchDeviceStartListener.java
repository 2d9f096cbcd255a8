/*
 * Start button handler that calls the fragment's startWifiScan directly, without the
 * checkPermissions step that SearchDeviceRetryListener uses.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchDeviceStartListener implements View.OnClickListener {
    public final SearchDeviceFragment fragment;

    public SearchDeviceStartListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        searchDeviceFragment.startWifiScan();
    }
}
