/*
 * Error handler for an audio-settings request: it clears the loading flag, posts the throwable's
 * message to messageLiveData for the UI and writes an error line to the log under the
 * AudioSettingsRepository tag.
 */
package app.audiosettings;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;


public final class SettingsErrorLogger implements Consumer {
    public final AudioSettingsState repository;

    public SettingsErrorLogger(AudioSettingsState audioSettingsState) {
        this.repository = audioSettingsState;
    }

    @Override
    public final void accept(Object obj) {
        AudioSettingsState audioSettingsState = this.repository;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(audioSettingsState, "this$0");
        audioSettingsState.loadingLiveData.setValue(new ValueHolder<>(Boolean.FALSE));
        MutableLiveData<ValueHolder<String>> mutableLiveData = audioSettingsState.messageLiveData;
        String message = th.getMessage();
        // A throwable without a message is posted as an empty string, so observers of
        // messageLiveData never receive a null text.
        if (message == null) {
            message = "";
        }
        // One nested helper call takes both messageLiveData and the text "error: " together with
        // the throwable; its returned string becomes the log line.
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(th, CommonUtils.setValueAndStartBuilder(mutableLiveData, new ValueHolder<>(message), "error: "));
        Log.e("AudioSettingsRepository", appendThrowableMessage);
    }
}
