/*
 * Shared click handler, used for the positive button of the Wi-Fi-disabled dialog in
 * WifiScanPermissionCallback, that calls NetworkUtils.c.
 */
package adddevice.wificonfig;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;

public final class WifiScanNetworkClickListener implements View.OnClickListener {
    public static final WifiScanNetworkClickListener INSTANCE = new WifiScanNetworkClickListener();

    @Override
    public final void onClick(View view) {
        NetworkUtils.c();
    }
}
