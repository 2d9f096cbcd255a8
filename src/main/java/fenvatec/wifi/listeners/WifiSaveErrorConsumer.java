/*
 * Shared error callback for saving Wi-Fi settings: it logs the throwable under the
 * WifiSettingFragment tag, then shows a short save-failed toast.
 */
package fenvatec.wifi.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class WifiSaveErrorConsumer implements Consumer {
	public static final WifiSaveErrorConsumer INSTANCE = new WifiSaveErrorConsumer();

	@Override
	public final void accept(Object obj) {
		Throwable e = (Throwable) obj;
		String message = e.toString();
		Log.e("WifiSettingFragment", message);
		ToastUtils.showShort(R.string.remote_setting_save_failed);
	}
}
