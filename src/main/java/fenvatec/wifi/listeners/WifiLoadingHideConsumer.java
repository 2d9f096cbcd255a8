/*
 * Consumer that calls the Wi-Fi setting fragment's showLoading for every value it receives; the
 * value itself is ignored.
 */
package fenvatec.wifi.listeners;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

import io.reactivex.functions.Consumer;

public final class WifiLoadingHideConsumer implements Consumer {
	public final WifiSettingFragment fragment;

	public WifiLoadingHideConsumer(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void accept(Object obj) {
		this.fragment.showLoading();
	}
}
