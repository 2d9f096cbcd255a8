package adddevice.successful;

import android.view.View;

import app.core.manager.CoreManager;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.FragmentSetDeviceNameBinding;
import com.selmelin.adddevice.successful.SetDeviceNameFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class: {@link SetDeviceNameFragment}
 */
public final class SaveNameClickListener implements View.OnClickListener {

	public final FragmentSetDeviceNameBinding binding;
	public final SetDeviceNameFragment fragment;

	public SaveNameClickListener(FragmentSetDeviceNameBinding binding, SetDeviceNameFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		String inputName = binding.nameInput.getInputText();
		// An empty input falls back to the hint, which holds the last preset picked. If the hint
		// is still the default prompt, an empty name is sent.
		if (inputName.length() == 0) {
			if (!Intrinsics.areEqual(fragment.getString(R.string.add_device_enter_device_name), binding.nameInput.getHintText())) {
				inputName = binding.nameInput.getHintText();
			} else {
				inputName = "";
			}
		}

		// Only success moves on to the time zone step; errors go to the shared error consumer. The
		// subscription is kept on the fragment.
		fragment.disposable = CoreManager.instance
				.getApiClient()
				.modifyDeviceName(fragment.viewModel.getValue().getDeviceId(), inputName)
				.r(h.a.b0.a.c)
				.n(h.a.v.a.a.a())
				.e(new ShowLoadingConsumer(fragment))
				.f(new SetDeviceNameCompleteAction(fragment))
				.p(new SaveNameSuccessConsumer(fragment), DeviceNameErrorConsumer.INSTANCE, h.a.z.b.a.b, h.a.z.b.a.c);
	}

}
