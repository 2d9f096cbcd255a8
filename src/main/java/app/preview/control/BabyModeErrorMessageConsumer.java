/*
 * Converts an RxJava error into a Result.Error on the owner's baby-mode live data. Only the
 * throwable's message is kept, wrapped in a new IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class BabyModeErrorMessageConsumer implements Consumer {
    public final BabyModeController owner;

    public BabyModeErrorMessageConsumer(BabyModeController babyModeController) {
        this.owner = babyModeController;
    }

    @Override
    public final void accept(Object obj) {
        BabyModeController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The original exception type and stack trace are dropped. A null message gives an
        // exception with a null message.
        owner.getBabyModeLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
