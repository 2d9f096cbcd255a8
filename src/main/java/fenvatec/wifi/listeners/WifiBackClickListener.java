/*
 * Click handler that forwards the click to the Wi-Fi setting activity's onBackPressed, so it gets
 * the same handling as the system back key.
 */
package fenvatec.wifi.listeners;

import android.view.View;

import com.module.fenvatec.functionsettings.wifi.WifiSettingActivity;

public final class WifiBackClickListener implements View.OnClickListener {
	public final WifiSettingActivity activity;

	public WifiBackClickListener(WifiSettingActivity wifiSettingActivity) {
		this.activity = wifiSettingActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.onBackPressed();
	}
}
