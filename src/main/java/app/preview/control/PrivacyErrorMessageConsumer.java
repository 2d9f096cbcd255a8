/*
 * Converts an RxJava error into a Result.Error on the owner's privacy-mode live data. It keeps
 * only the throwable's message inside a new IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class PrivacyErrorMessageConsumer implements Consumer {
    public final PrivacyModeController owner;

    public PrivacyErrorMessageConsumer(PrivacyModeController privacyModeController) {
        this.owner = privacyModeController;
    }

    @Override
    public final void accept(Object obj) {
        PrivacyModeController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The original type and stack trace are dropped. A null message stays null.
        owner.getPrivacyModeLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
