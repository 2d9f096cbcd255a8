/*
 * Click handler with the same effect as the confirm handler: each click calls the fragment's
 * saveWifiConfig and ignores the clicked view.
 */
package fenvatec.wifi.listeners;

import android.view.View;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

public final class WifiConnectClickListener implements View.OnClickListener {
	public final WifiSettingFragment fragment;

	public WifiConnectClickListener(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.saveWifiConfig();
	}
}
