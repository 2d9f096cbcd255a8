/*
 * Publishes one fixed Result.Error to the owner's baby-mode live data whenever an RxJava error
 * arrives, whatever the error was.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class BabyModeFailedConsumer implements Consumer {
    public final BabyModeController owner;

    public BabyModeFailedConsumer(BabyModeController babyModeController) {
        this.owner = babyModeController;
    }

    @Override
    public final void accept(Object obj) {
        BabyModeController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The throwable's own message is not used, so every error reaches observers as "failed".
        owner.getBabyModeLiveData().setValue(new Result.Error(new IllegalStateException("failed")));
    }
}
