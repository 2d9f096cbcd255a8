/*
 * Rx action that hides the Wi-Fi setting fragment's loading indicator each time it runs; it takes
 * no input and does nothing else.
 */
package fenvatec.wifi.listeners;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

import io.reactivex.functions.Action;

public final class WifiDismissLoadingAction implements Action {
	public final WifiSettingFragment fragment;

	public WifiDismissLoadingAction(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void run() {
		this.fragment.dismissLoading();
	}
}
