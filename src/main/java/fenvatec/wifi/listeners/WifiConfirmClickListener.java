/*
 * Click handler that asks the Wi-Fi setting fragment to save its Wi-Fi configuration; nothing from
 * the clicked view is passed along.
 */
package fenvatec.wifi.listeners;

import android.view.View;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

public final class WifiConfirmClickListener implements View.OnClickListener {
	public final WifiSettingFragment fragment;

	public WifiConfirmClickListener(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.saveWifiConfig();
	}
}
