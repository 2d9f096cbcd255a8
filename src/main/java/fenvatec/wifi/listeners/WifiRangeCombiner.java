/*
 * Zips a range result with a Wi-Fi list result: it writes the range data into the shared reference
 * for the caller and forwards the list result unchanged.
 */
package fenvatec.wifi.listeners;

import app.common.util.ResultUtils;
import app.result.Result;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Ref;

public final class WifiRangeCombiner implements BiFunction {
	public final Ref.ObjectRef wifiRange;

	public WifiRangeCombiner(Ref.ObjectRef objectRef) {
		this.wifiRange = objectRef;
	}

	// Keeps the range result and passes the list on; fails unless both requests succeeded.
	@Override
	public final Object apply(Object obj, Object obj2) throws Exception {
		Ref.ObjectRef wifiRange = this.wifiRange;
		Result range = (Result) obj;
		Result list = (Result) obj2;
		if (!ResultUtils.isSuccess(range) || !ResultUtils.isSuccess(list)) {
			// Throwing turns any failure into a stream error; for example, a successful range with
			// a failed list ends here.
			throw new Exception("failed");
		}
		wifiRange.element = ((Result.Success) range).getData();
		return list;
	}
}
