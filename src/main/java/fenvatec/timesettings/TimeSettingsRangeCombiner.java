/*
 * Combines two results by passing the second through unchanged. The first is used only for its
 * effect on the store: a success saves its range data, and an error publishes its message.
 */
package fenvatec.timesettings;

import app.common.util.ResultUtils;
import com.module.core.bean.param.TimeSettingsRangeData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.BiFunction;

public final class TimeSettingsRangeCombiner implements BiFunction {

    public final TimeSettingsStore store;

    public TimeSettingsRangeCombiner(TimeSettingsStore timeSettingsStore) {
        this.store = timeSettingsStore;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        TimeSettingsStore timeSettingsStore = this.store;
        Result rangeResult = (Result) first;
        Result result = (Result) second;
        if (ResultUtils.isSuccess(rangeResult)) {
            timeSettingsStore.rangeData = (TimeSettingsRangeData) ((Result.Success) rangeResult).getData();
        } else {
            String message = ((Result.Error) rangeResult).getException().getMessage();
            // A null exception message becomes an empty string, so stringLiveData never carries a
            // null inside its holder.
            if (message == null) {
                message = "";
            }
            timeSettingsStore.stringLiveData.setValue(new ValueHolder<>(message));
        }
        return result;
    }
}
