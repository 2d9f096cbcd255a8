/*
 * Error handler for the set-time-zone request: it hides the loading indicator, shows a short toast
 * saying the time zone could not be set and logs the throwable's message under the
 * SetTimeZoneFragment tag.
 */
package adddevice.successful;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class SetTimeZoneFailConsumer implements Consumer {
    public final SetTimeZoneFragment fragment;

    public SetTimeZoneFailConsumer(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final void accept(Object obj) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        Throwable error = (Throwable) obj;
        setTimeZoneFragment.dismissLoading();
        ToastUtils.showShort(R.string.add_device_time_zone_set_failed);
        // String concatenation is used, so a throwable without a message logs 'setTimeZone error
        // null'.
        String message = "setTimeZone error " + error.getMessage();
        Log.e("SetTimeZoneFragment", message);
    }
}
