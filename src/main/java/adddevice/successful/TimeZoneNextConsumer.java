/*
 * Once the time-zone step yields a result, hides the loading indicator and goes on: inside
 * InitDeviceActivity it moves to the storage-format step, otherwise it closes the hosting
 * activity.
 */
package adddevice.successful;

import app.result.Result;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.InitDeviceActivity;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

import io.reactivex.functions.Consumer;

/**
 * Class: {@link SetTimeZoneFragment}
 */
public final class TimeZoneNextConsumer implements Consumer<Result> {

	public final SetTimeZoneFragment fragment;

	public TimeZoneNextConsumer(SetTimeZoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void accept(Result result) {
		fragment.dismissLoading();
		// The result's content is not inspected; only the type of the host activity picks the
		// route.
		if (fragment.requireActivity() instanceof InitDeviceActivity) {
			fragment.navigate(R.id.action_setTimeZone_to_formatStorage, null);
		} else {
			fragment.requireActivity()
					.finish();
		}
	}
}
