/*
 * Error consumer for time settings repository calls. It sets the store's boolean flag to false,
 * then builds a log line through CommonUtils from stringLiveData, the message, an "error: " prefix
 * and the throwable. The line is logged under the tag TimeSettingsRepository.
 */
package fenvatec.timesettings;

import com.tencent.mars.xlog.Log;

import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class TimeSettingsRepositoryErrorHandler implements Consumer {

    public final TimeSettingsStore store;

    public TimeSettingsRepositoryErrorHandler(TimeSettingsStore timeSettingsStore) {
        this.store = timeSettingsStore;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TimeSettingsStore timeSettingsStore = this.store;
        Throwable throwable = (Throwable) value;
        timeSettingsStore.booleanLiveData.setValue(new ValueHolder<>(Boolean.FALSE));
        String message = throwable.getMessage();
        // A null message is replaced by an empty string before it is wrapped in the ValueHolder.
        if (message == null) {
            message = "";
        }
        String logMessage = CommonUtils.appendThrowableMessage(throwable,
                CommonUtils.setValueAndStartBuilder(timeSettingsStore.stringLiveData, new ValueHolder<>(message), "error: "));
        Log.e("TimeSettingsRepository", logMessage);
    }
}
