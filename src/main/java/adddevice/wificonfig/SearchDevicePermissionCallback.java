/*
 * Handles the permission result for the device search: when allGranted is true it starts the
 * fragment's Wi-Fi scan, otherwise it shows a toast naming the denied permissions.
 */
package adddevice.wificonfig;

import android.widget.Toast;

import com.selmelin.adddevice.setup.SearchDeviceFragment;

import java.util.List;

public final class SearchDevicePermissionCallback implements g.m.a.b.c {
    public final SearchDeviceFragment fragment;

    public SearchDevicePermissionCallback(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void a(boolean allGranted, List grantedList, List deniedList) {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        if (allGranted) {
            searchDeviceFragment.startWifiScan();
        } else {
            // deniedList is joined in through its toString, so the toast shows the list's default
            // string form.
            Toast.makeText(searchDeviceFragment.requireContext(), "These permissions are denied: " + deniedList, 1).show();
        }
    }
}
