/*
 * Publishes one fixed Result.Error to the owner's spotlight live data for any RxJava error it
 * receives.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class SpotlightErrorConsumer implements Consumer {
    public final SpotlightController owner;

    public SpotlightErrorConsumer(SpotlightController spotlightController) {
        this.owner = spotlightController;
    }

    @Override
    public final void accept(Object obj) {
        SpotlightController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The throwable's own message is dropped, so observers always see "failed".
        owner.getSpotlightLiveData().setValue(new Result.Error(new IllegalStateException("failed")));
    }
}
