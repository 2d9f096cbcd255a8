/*
 * Converts an RxJava error into a Result.Error on the owner's spotlight live data. It wraps only
 * the throwable's message in a new IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class SpotlightErrorMessageConsumer implements Consumer {
    public final SpotlightController owner;

    public SpotlightErrorMessageConsumer(SpotlightController spotlightController) {
        this.owner = spotlightController;
    }

    @Override
    public final void accept(Object obj) {
        SpotlightController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The original type and stack trace are not kept. A null message stays null.
        owner.getSpotlightLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
