/*
 * Publishes one fixed Result.Error to the owner's privacy-mode live data whenever an RxJava error
 * arrives, whatever its cause.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class PrivacyFailedConsumer implements Consumer {
    public final PrivacyModeController owner;

    public PrivacyFailedConsumer(PrivacyModeController privacyModeController) {
        this.owner = privacyModeController;
    }

    @Override
    public final void accept(Object obj) {
        PrivacyModeController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The throwable's message is not used, so every failure reaches observers as "failed".
        owner.getPrivacyModeLiveData().setValue(new Result.Error(new IllegalStateException("failed")));
    }
}
