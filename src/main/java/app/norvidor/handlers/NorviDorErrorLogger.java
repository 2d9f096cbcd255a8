/*
 * Error consumer for power-management requests that builds a log line from the throwable, logs it,
 * and posts the message to errorMessage.
 */
package app.norvidor.handlers;

import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;


public final class NorviDorErrorLogger implements Consumer {
    /** NorviDorStateViewModel repository */
    public final NorviDorStateViewModel repository;

    public NorviDorErrorLogger(NorviDorStateViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        NorviDorStateViewModel stateViewModel = this.repository;
        Throwable throwable = (Throwable) obj;
        // toastEvent and a false holder go to the helper with the "error: " prefix; the message is
        // appended to the returned builder, so a null message appears as the text null in the log.
        String logMessage = CommonUtils.setValueAndStartBuilder(stateViewModel.toastEvent, new ValueHolder(Boolean.FALSE), "error: ").append(throwable.getMessage()).toString();
        // Logs under tag NorviDorRepository. The message is then posted to errorMessage, with
        // null mapped to "".
        Log.e("NorviDorRepository", logMessage);
        String message = throwable.getMessage();
        stateViewModel.errorMessage.setValue(new ValueHolder<>(message == null ? "" : message));
    }
}
