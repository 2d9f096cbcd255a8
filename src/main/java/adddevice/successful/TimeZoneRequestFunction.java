/*
 * RxJava mapping step in the set-time-zone chain. It takes the Result of fetching the device's
 * time settings, copies the city name and time zone from the stored TimeZoneInfo into that
 * settings object, and returns the observable from CoreManager's system-time API that sends them
 * to the device given by the view model's did. A failed Result becomes an error observable
 * instead, so the failure reaches the downstream error handler.
 */
package adddevice.successful;

import com.module.core.bean.param.TimeSettingsData;
import com.selmelin.adddevice.data.TimeZoneInfo;
import com.selmelin.adddevice.successful.DevInitViewModel;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

import app.core.manager.CoreManager;
import app.result.Result;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;
import app.common.util.ResultUtils;

public final class TimeZoneRequestFunction implements Function {
    /**
     * The time zone to apply, captured at construction and applied to each fetched result.
     */
    public final TimeZoneInfo $info;
    public final SetTimeZoneFragment fragment;

    public TimeZoneRequestFunction(TimeZoneInfo timeZoneInfo, SetTimeZoneFragment setTimeZoneFragment) {
        this.$info = timeZoneInfo;
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final Object apply(Object obj) {
        TimeZoneInfo timeZoneInfo = this.$info;
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        Result result = (Result) obj;
        // Applies the chosen zone to the fetched settings and sends them back to the device.
        if (ResultUtils.isSuccess(result)) {
            // The cast is reached only after isSuccess; only cityName and timeZone are
            // overwritten, and the rest of the fetched settings are passed to setSystemTime as
            // they came.
            TimeSettingsData timeSettingsData = (TimeSettingsData) ((Result.Success) result).getData();
            timeSettingsData.setCityName(timeZoneInfo.getCityName());
            timeSettingsData.setTimeZone(timeZoneInfo.getTimeZone());
            CoreManager coreManager = CoreManager.instance;
            return coreManager.getSystemTimeApi().setSystemTime(setTimeZoneFragment.getViewModel().did, timeSettingsData);
        }
        // The returned ObservableError emits no items and signals onError with a Throwable whose
        // message is 'Request Data Failed'.
        Observable observable = new ObservableError<>(Functions.justCallable(new Throwable("Request Data Failed")));
        return observable;
    }
}
