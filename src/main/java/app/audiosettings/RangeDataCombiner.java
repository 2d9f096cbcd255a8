package app.audiosettings;

import app.common.util.ResultUtils;

import androidx.lifecycle.MutableLiveData;

import com.module.core.bean.param.AudioSettingsRangeData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merges two results into one. The first only updates rangeData or posts its message; the second
 * is returned unchanged.
 */
public final class RangeDataCombiner implements BiFunction {
    public final AudioSettingsState repository;

    public RangeDataCombiner(AudioSettingsState audioSettingsState) {
        this.repository = audioSettingsState;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        AudioSettingsState audioSettingsState = this.repository;
        Result result = (Result) obj;
        Result result2 = (Result) obj2;
        Intrinsics.checkNotNullParameter(audioSettingsState, "this$0");
        Intrinsics.checkNotNullParameter(result, "t1");
        Intrinsics.checkNotNullParameter(result2, "t2");
        if (ResultUtils.isSuccess(result)) {
            // This cast and the Result.Error cast below assume result is one of those two types.
            // Any other subtype would throw ClassCastException.
            audioSettingsState.rangeData = (AudioSettingsRangeData) ((Result.Success) result).getData();
        } else {
            MutableLiveData<ValueHolder<String>> mutableLiveData = audioSettingsState.messageLiveData;
            String message = ((Result.Error) result).getException().getMessage();
            if (message == null) {
                message = "";
            }
            mutableLiveData.setValue(new ValueHolder<>(message));
        }
        // When the else branch ran, rangeData keeps its previous value and result2 still flows on.
        return result2;
    }
}
