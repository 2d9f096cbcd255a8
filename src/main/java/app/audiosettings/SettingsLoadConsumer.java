/*
 * Handles the result of loading audio settings: it clears the loading flag, then on success stores
 * the data as the unedited baseline plus a separate editable copy and publishes it, and on failure
 * posts the error message.
 */
package app.audiosettings;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.AudioSettingsData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLoadConsumer implements Consumer {
    public final AudioSettingsState repository;

    public SettingsLoadConsumer(AudioSettingsState audioSettingsState) {
        this.repository = audioSettingsState;
    }

    @Override
    public final void accept(Object obj) {
        AudioSettingsState audioSettingsState = this.repository;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(audioSettingsState, "this$0");
        // The true branch treats result as Result.Success and the other branch as Result.Error, so
        // any other Result subtype would throw ClassCastException.
        if (CommonUtils.setValueAndCheckResult(audioSettingsState.loadingLiveData, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            AudioSettingsData audioSettingsData = (AudioSettingsData) ((Result.Success) result).getData();
            audioSettingsState.originalData = audioSettingsData;
            // The Gson round trip gives editedData its own object graph, so edits made through it
            // do not change originalData and the two can be compared later.
            audioSettingsState.editedData = new Gson().fromJson(new Gson().toJson(audioSettingsData), AudioSettingsData.class);
            // dataLiveData gets the same instance stored in originalData, not the editable copy.
            audioSettingsState.dataLiveData.setValue(new ValueHolder(((Result.Success) result).getData()));
            return;
        }
        MutableLiveData<ValueHolder<String>> mutableLiveData = audioSettingsState.messageLiveData;
        String message = ((Result.Error) result).getException().getMessage();
        // A null error message becomes an empty string before it is posted.
        if (message == null) {
            message = "";
        }
        mutableLiveData.setValue(new ValueHolder<>(message));
    }
}
