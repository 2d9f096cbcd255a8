/*
 * Shared error callback that logs the throwable's string form at error level under the
 * WifiSettingFragment tag, without telling the user.
 */
package fenvatec.wifi.listeners;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class WifiErrorLogConsumer implements Consumer {
	public static final WifiErrorLogConsumer INSTANCE = new WifiErrorLogConsumer();

	@Override
	public final void accept(Object obj) {
		Throwable e = (Throwable) obj;
		String message = e.toString();
		Log.e("WifiSettingFragment", message);
	}
}
