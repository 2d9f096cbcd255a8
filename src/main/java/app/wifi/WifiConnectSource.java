/*
 * Connects to a given Wi-Fi network and reports the outcome on the emitter. It finds or creates a
 * saved configuration for the SSID, switches the system to it, then polls once per second. A
 * WifiConnectTimeoutConsumer emits true on a match or false after the timeout, using the shared
 * holder to dispose the polling it belongs to.
 */
package app.wifi;

import android.net.wifi.WifiConfiguration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.TimeUnit;

/**
 * Class: {@link WifiHelper}
 */
public final class WifiConnectSource implements ObservableOnSubscribe<Boolean> {
	
	public final WifiHelper helper;
	public final String ssid;
	public final String password;
	
	public WifiConnectSource(WifiHelper helper, String ssid, String password) {
		this.helper = helper;
		this.ssid = ssid;
		this.password = password;
	}
	
	@Override
	public final void subscribe(ObservableEmitter<Boolean> emitter) {
		// The holder exists before the subscription is assigned, so the consumer can capture it
		// now and read the disposable later.
		final Ref.ObjectRef<Disposable> detectWifiDisposable = new Ref.ObjectRef<>();
		{
			// reuse a saved configuration for this SSID if there is one
			WifiConfiguration conf = null;
			for (WifiConfiguration config : helper.getWifiManager().getConfiguredNetworks()) {
				// Saved configurations keep the SSID wrapped in double quotes, so the raw name is
				// quoted before comparing.
				if (Intrinsics.areEqual(config.SSID, '"' + ssid + '"')) {
					conf = config;
					break;
				}
			}
			
			int netID;
			// With no saved entry, a WPA/WPA2 pre-shared-key network is built and added, and
			// addNetwork supplies its id.
			if (conf == null) {
				WifiConfiguration config2 = new WifiConfiguration();
				config2.priority = 40;
				config2.status = WifiConfiguration.Status.ENABLED;
				config2.SSID = helper.quoteSsid(ssid);
				config2.preSharedKey = helper.quoteSsid(password);
				config2.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
				config2.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
				config2.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				config2.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
				config2.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
				config2.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
				config2.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
				config2.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
				config2.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
				netID = helper.getWifiManager().addNetwork(config2);
			} else {
				netID = conf.networkId;
			}
			// Disconnecting first, then enabling with disableOthers true and reconnecting, makes
			// the system leave the current network for this one.
			helper.getWifiManager().disconnect();
			helper.getWifiManager().enableNetwork(netID, true);
			helper.getWifiManager().reconnect();

			// poll the current SSID every second until it matches or times out
			Observable<Long> timer = Observable.interval(1000L, TimeUnit.MILLISECONDS);
			WifiSsidMatcher ssidMatcher = new WifiSsidMatcher(ssid, helper);
			// takeUntil stops the interval once the SSID matches, but the matching tick is still
			// delivered to the consumer.
			detectWifiDisposable.element = timer.takeUntil((io.reactivex.functions.Predicate<Long>) t -> ssidMatcher.matchesSsid())
					.subscribe(new WifiConnectTimeoutConsumer(ssid, helper, detectWifiDisposable, emitter), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
		}
		
	}
}
