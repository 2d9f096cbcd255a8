/*
 * Shows the fragment's loading indicator as soon as the rename request is subscribed, before any
 * result arrives; the given Disposable is not used.
 */
package adddevice.successful;

import com.selmelin.adddevice.successful.SetDeviceNameFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Class: {@link SetDeviceNameFragment}
 */
public final class ShowLoadingConsumer implements Consumer<Disposable> {

	public final SetDeviceNameFragment fragment;

	public ShowLoadingConsumer(SetDeviceNameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void accept(Disposable disposable) {
		fragment.showLoading();
	}
}
