/*
 * Result consumer for a save of time settings, whose check is given the store's boolean LiveData
 * with FALSE. On success it takes a JSON copy of the store's current settings as the new
 * actualValue and refreshes the unsaved-changes state. In both branches it hands the result to
 * formItemsLiveData.
 */
package fenvatec.timesettings;

import com.google.gson.Gson;
import com.module.core.bean.param.TimeSettingsData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class TimeSettingsSaveSuccessHandler implements Consumer {

    public final TimeSettingsStore store;

    public TimeSettingsSaveSuccessHandler(TimeSettingsStore timeSettingsStore) {
        this.store = timeSettingsStore;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TimeSettingsStore timeSettingsStore = this.store;
        Result result = (Result) value;
        // When the check is false, the error result is published as it is, after the boolean flag.
        if (CommonUtils.setValueAndCheckResult(timeSettingsStore.booleanLiveData, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            // The copy comes from store.timeSettings, not from the result's data, so the baseline
            // matches what the store holds now; a null here goes through Gson as "null" and reads
            // back as null.
            TimeSettingsData timeSettingsData = timeSettingsStore.timeSettings;
            // The saved settings become the new baseline copy
            String json = new Gson().toJson(timeSettingsData);
            timeSettingsStore.actualValue = new Gson().fromJson(json, TimeSettingsData.class);
            // This runs only after actualValue is replaced, so the refresh sees the new baseline.
            timeSettingsStore.refreshHasChanges();
            CommonUtils.postWrappedValue(result, timeSettingsStore.formItemsLiveData);
            return;
        }
        CommonUtils.postWrappedValue(result, timeSettingsStore.formItemsLiveData);
    }
}
