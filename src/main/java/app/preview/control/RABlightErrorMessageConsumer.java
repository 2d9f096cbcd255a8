/*
 * Converts an RxJava error into a Result.Error on the owner's red-blue light live data. It wraps
 * only the throwable's message in a new IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class RABlightErrorMessageConsumer implements Consumer {
    public final RedBlueLightController owner;

    public RABlightErrorMessageConsumer(RedBlueLightController redBlueLightController) {
        this.owner = redBlueLightController;
    }

    @Override
    public final void accept(Object obj) {
        RedBlueLightController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The original exception type and stack are not kept. A null message stays null.
        owner.getRedBlueLightLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
