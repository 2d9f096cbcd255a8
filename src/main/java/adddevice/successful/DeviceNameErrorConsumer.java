/*
 * Handles a failed device rename by showing a short failure toast and logging the error, serving
 * as the error callback of the rename request.
 */
package adddevice.successful;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.SetDeviceNameFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

/**
 * Class: {@link SetDeviceNameFragment}
 */
public final class DeviceNameErrorConsumer implements Consumer<Throwable> {

	/**
	 * Holds no state, so one shared instance serves every subscription.
	 */
	public static final DeviceNameErrorConsumer INSTANCE = new DeviceNameErrorConsumer();

	@Override
	public final void accept(Throwable t) {
		ToastUtils.showShort(R.string.add_device_modify_device_name_failed);
		Log.e("DeviceName", "failed " + t);
	}
}
