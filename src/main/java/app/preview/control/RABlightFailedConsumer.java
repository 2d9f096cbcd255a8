/*
 * Publishes one fixed Result.Error to the owner's red-blue light live data whenever an RxJava
 * error arrives, whatever it was.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class RABlightFailedConsumer implements Consumer {
    public final RedBlueLightController owner;

    public RABlightFailedConsumer(RedBlueLightController redBlueLightController) {
        this.owner = redBlueLightController;
    }

    @Override
    public final void accept(Object obj) {
        RedBlueLightController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The throwable's message is discarded, so every error reads "failed" to observers.
        owner.getRedBlueLightLiveData().setValue(new Result.Error(new IllegalStateException("failed")));
    }
}
