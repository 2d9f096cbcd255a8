/*
 * Rx action with the same effect as WifiDismissLoadingAction: running it calls the fragment's
 * dismissLoading and does nothing else.
 */
package fenvatec.wifi.listeners;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

import io.reactivex.functions.Action;

public final class WifiFinishLoadingAction implements Action {
	public final WifiSettingFragment fragment;

	public WifiFinishLoadingAction(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void run() {
		this.fragment.dismissLoading();
	}
}
