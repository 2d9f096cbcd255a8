/*
 * Consumer that shows the Wi-Fi setting fragment's loading indicator for each value it receives,
 * whatever that value is.
 */
package fenvatec.wifi.listeners;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

import io.reactivex.functions.Consumer;

public final class WifiLoadingShowConsumer implements Consumer {
	public final WifiSettingFragment fragment;

	public WifiLoadingShowConsumer(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void accept(Object obj) {
		this.fragment.showLoading();
	}
}
