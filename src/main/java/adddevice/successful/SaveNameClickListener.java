/*
 * Saves the device name when the button is clicked. It takes the name from the input and sends the
 * rename request for the view model's device id on an I/O thread. Results are handled on the main
 * thread through the loading, completion, success and error callbacks.
 */
package adddevice.successful;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
		// An empty input falls back to the hint, which a tapped suggestion sets. If the hint is
		// still the default prompt, an empty name is sent.
		if (inputName.length() == 0) {
			if (!Intrinsics.areEqual(fragment.getString(R.string.add_device_enter_device_name), binding.nameInput.getHintText())) {
				inputName = binding.nameInput.getHintText();
			} else {
				inputName = "";
			}
		}

		// The fragment keeps the subscription. doOnSubscribe shows loading before the request
		// runs, and doFinally runs after success, error or disposal.
		fragment.setDisposable(CoreManager.instance
				.getDeviceRemoteDataSource()
				.renameDevice(fragment.getViewModel().did, inputName)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new ShowLoadingConsumer(fragment))
				.doFinally(new SetDeviceNameCompleteAction(fragment))
				.subscribe(new SaveNameSuccessConsumer(fragment), DeviceNameErrorConsumer.INSTANCE));
	}

}
