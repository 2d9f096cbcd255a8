/*
 * Converts an RxJava error into a Result.Error on the owner's siren-alarm live data. It keeps only
 * the throwable's message inside a new IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class SirenAlarmErrorMessageConsumer implements Consumer {
    public final SirenAlarmController owner;

    public SirenAlarmErrorMessageConsumer(SirenAlarmController sirenAlarmController) {
        this.owner = sirenAlarmController;
    }

    @Override
    public final void accept(Object obj) {
        SirenAlarmController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The original type and stack trace are dropped. A null message stays null.
        owner.getSirenAlarmLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
