/*
 * Click handler that calls the Wi-Fi setting fragment's fetchWifiInfo on every click and ignores
 * the clicked view.
 */
package fenvatec.wifi.listeners;

import android.view.View;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

public final class WifiSecondaryClickListener implements View.OnClickListener {
	public final WifiSettingFragment fragment;

	public WifiSecondaryClickListener(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.fetchWifiInfo();
	}
}
