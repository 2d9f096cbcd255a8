/*
 * Publishes one fixed Result.Error to the owner's siren-alarm live data whenever an RxJava error
 * arrives, whatever it was.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class SirenAlarmFailedConsumer implements Consumer {
    public final SirenAlarmController owner;

    public SirenAlarmFailedConsumer(SirenAlarmController sirenAlarmController) {
        this.owner = sirenAlarmController;
    }

    @Override
    public final void accept(Object obj) {
        SirenAlarmController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The throwable's message is not used, so every error reaches observers as "failed".
        owner.getSirenAlarmLiveData().setValue(new Result.Error(new IllegalStateException("failed")));
    }
}
