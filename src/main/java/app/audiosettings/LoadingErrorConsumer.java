/*
 * Error handler for an audio-settings request: it clears the loading flag on the shared
 * AudioSettingsState and reports the failure on saveResultLiveData as a Result.Error.
 */
package app.audiosettings;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingErrorConsumer implements Consumer {
    public final AudioSettingsState repository;

    public LoadingErrorConsumer(AudioSettingsState audioSettingsState) {
        this.repository = audioSettingsState;
    }

    @Override
    public final void accept(Object obj) {
        AudioSettingsState audioSettingsState = this.repository;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(audioSettingsState, "this$0");
        audioSettingsState.loadingLiveData.setValue(new ValueHolder<>(Boolean.FALSE));
        // The throwable is rewrapped in a new IllegalStateException that carries only its message,
        // so observers never see the original exception type or stack trace.
        audioSettingsState.saveResultLiveData.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(th.getMessage()))));
    }
}
