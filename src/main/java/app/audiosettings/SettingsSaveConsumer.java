package app.audiosettings;

import com.google.gson.Gson;
import com.module.core.bean.param.AudioSettingsData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a save result. On success it copies editedData into originalData and forwards the
 * result; on error it wraps the error's message.
 */
public final class SettingsSaveConsumer implements Consumer {
    public final AudioSettingsState repository;

    public SettingsSaveConsumer(AudioSettingsState audioSettingsState) {
        this.repository = audioSettingsState;
    }

    @Override
    public final void accept(Object obj) {
        AudioSettingsState audioSettingsState = this.repository;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(audioSettingsState, "this$0");
        if (CommonUtils.setValueAndCheckResult(audioSettingsState.loadingLiveData, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            AudioSettingsData audioSettingsData = audioSettingsState.editedData;
            // The copy goes through Gson so originalData shares no objects with editedData.
            audioSettingsState.originalData = new Gson().fromJson(new Gson().toJson(audioSettingsData), AudioSettingsData.class);
            // This must follow the reset, so the changed state is computed from the new
            // originalData.
            audioSettingsState.updateChangedState();
            CommonUtils.postWrappedValue(result, audioSettingsState.saveResultLiveData);
        } else if (result instanceof Result.Error) {
            audioSettingsState.saveResultLiveData.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(((Result.Error) result).getException().getMessage()))));
        }
    }
}
