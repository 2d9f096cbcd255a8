/*
 * Error consumer for a time settings stream: it sets the store's boolean flag to false and
 * publishes an error result on the form items LiveData.
 */
package fenvatec.timesettings;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

public final class TimeSettingsErrorStateHandler implements Consumer {

    public final TimeSettingsStore store;

    public TimeSettingsErrorStateHandler(TimeSettingsStore timeSettingsStore) {
        this.store = timeSettingsStore;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TimeSettingsStore timeSettingsStore = this.store;
        Throwable throwable = (Throwable) value;
        timeSettingsStore.booleanLiveData.setValue(new ValueHolder<>(Boolean.FALSE));
        // Only the throwable's message is carried into the new IllegalStateException; its cause
        // and stack trace are not passed on.
        timeSettingsStore.formItemsLiveData.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(throwable.getMessage()))));
    }
}
