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
        Result rangeResult = (Result) obj;
        Result dataResult = (Result) obj2;
        Intrinsics.checkNotNullParameter(audioSettingsState, "this$0");
        Intrinsics.checkNotNullParameter(rangeResult, "t1");
        Intrinsics.checkNotNullParameter(dataResult, "t2");
        if (ResultUtils.isSuccess(rangeResult)) {
            // This cast and the Result.Error cast below assume rangeResult is one of those two types.
            // Any other subtype would throw ClassCastException.
            audioSettingsState.rangeData = (AudioSettingsRangeData) ((Result.Success) rangeResult).getData();
        } else {
            MutableLiveData<ValueHolder<String>> mutableLiveData = audioSettingsState.messageLiveData;
            String message = ((Result.Error) rangeResult).getException().getMessage();
            if (message == null) {
                message = "";
            }
            mutableLiveData.setValue(new ValueHolder<>(message));
        }
        // When the else branch ran, rangeData keeps its previous value and dataResult still flows on.
        return dataResult;
    }
}
