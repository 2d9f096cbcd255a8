/*
 * Result consumer for a load of time settings. On success it stores the data as timeSettings,
 * keeps a separate JSON copy in actualValue as the unedited baseline, and publishes the data on
 * timeSettingsLiveData. On an error it publishes the exception message on stringLiveData.
 */
package fenvatec.timesettings;

import com.google.gson.Gson;
import com.module.core.bean.param.TimeSettingsData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class TimeSettingsSuccessHandler implements Consumer {

    public final TimeSettingsStore store;

    public TimeSettingsSuccessHandler(TimeSettingsStore timeSettingsStore) {
        this.store = timeSettingsStore;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TimeSettingsStore timeSettingsStore = this.store;
        Result result = (Result) value;
        if (CommonUtils.setValueAndCheckResult(timeSettingsStore.booleanLiveData, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            // The true branch treats the result as Result.Success and the other branch as
            // Result.Error, so any other Result subtype would throw ClassCastException at these
            // casts.
            Result.Success success = (Result.Success) result;
            timeSettingsStore.timeSettings = (TimeSettingsData) success.getData();
            // JSON round trip keeps a separate copy of the loaded settings
            String json = new Gson().toJson(timeSettingsStore.timeSettings);
            timeSettingsStore.actualValue = new Gson().fromJson(json, TimeSettingsData.class);
            timeSettingsStore.timeSettingsLiveData.setValue(new ValueHolder<>((TimeSettingsData) success.getData()));
            return;
        }
        String message = ((Result.Error) result).getException().getMessage();
        // A null message becomes an empty string, so the holder never wraps null.
        if (message == null) {
            message = "";
        }
        timeSettingsStore.stringLiveData.setValue(new ValueHolder<>(message));
    }
}
