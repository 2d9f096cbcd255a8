/*
 * Judges each polling tick of a Wi-Fi connection attempt. On an SSID match it stops polling and
 * emits true; once the tick reaches five without a match, it stops polling, logs a timeout and
 * emits false.
 */
package app.wifi;

import com.tencent.mars.xlog.Log;

import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Class: {@link WifiHelper}
 */
public final class WifiConnectTimeoutConsumer implements Consumer<Long> {

	public final String ssid;

	public final WifiHelper helper;

	public final Ref.ObjectRef<Disposable> detectWifiDisposable;

	public final ObservableEmitter<Boolean> emitter;

	public WifiConnectTimeoutConsumer(String ssid, WifiHelper helper, Ref.ObjectRef<Disposable> detectWifiDisposable, ObservableEmitter<Boolean> emitter) {
		this.ssid = ssid;
		this.helper = helper;
		this.detectWifiDisposable = detectWifiDisposable;
		this.emitter = emitter;
	}

	@Override
	public final void accept(Long it) {
		// The match check comes first, so a match on tick 5 still counts as success.
		if (Intrinsics.areEqual(ssid, helper.getCurrentSsid())) {
			Disposable disposable = detectWifiDisposable.element;
			if (disposable != null && !disposable.isDisposed()) {
				Disposable disposable2 = detectWifiDisposable.element;
				if (disposable2 != null) {
					disposable2.dispose();
				}
			}
			emitter.onNext(true);
		} else if (it >= 5) {
			Disposable disposable3 = detectWifiDisposable.element;
			if (disposable3 != null && !disposable3.isDisposed()) {
				Disposable disposable4 = detectWifiDisposable.element;
				if (disposable4 != null) {
					disposable4.dispose();
				}
			}

			Log.e("WifiManagerHelper", "connect wifi timeout");
			emitter.onNext(false);
		}
	}
}
