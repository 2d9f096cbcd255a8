/*
 * On a successful rename, shows a success toast and moves from the device-name step to the
 * time-zone step.
 */
package adddevice.successful;

import com.blankj.utilcode.util.ToastUtils;
import com.module.core.bean.param.EmptyData;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.SetDeviceNameFragment;

import io.reactivex.functions.Consumer;

/**
 * Class: {@link SetDeviceNameFragment}
 */
public final class SaveNameSuccessConsumer implements Consumer<EmptyData> {

	public final SetDeviceNameFragment fragment;

	public SaveNameSuccessConsumer(SetDeviceNameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void accept(EmptyData emptyData) {
		ToastUtils.showShort(R.string.add_device_modify_device_name_success);
		// Passing null gives the destination no arguments.
		fragment.navigate(R.id.action_setDeviceName_to_setTimeZone, null);
	}
}
