/*
 * Click handler that finishes the activity hosting the Wi-Fi setting fragment; requireActivity
 * throws if the fragment has been detached.
 */
package fenvatec.wifi.listeners;

import android.view.View;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

public final class WifiFragmentCloseClickListener implements View.OnClickListener {
	public final WifiSettingFragment fragment;

	public WifiFragmentCloseClickListener(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.requireActivity().finish();
	}
}
