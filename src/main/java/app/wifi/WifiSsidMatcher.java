/*
 * Tells whether the helper's current SSID equals the target SSID; the polling timer uses this as
 * its stop condition.
 */
package app.wifi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class: {@link WifiHelper}
 */
public final class WifiSsidMatcher {

	public final String ssid;

	public final WifiHelper helper;

	public WifiSsidMatcher(String ssid, WifiHelper helper) {
		this.ssid = ssid;
		this.helper = helper;
	}

	public final boolean matchesSsid() {
		return Intrinsics.areEqual(ssid, helper.getCurrentSsid());
	}
}
