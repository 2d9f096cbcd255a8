/*
 * Maps an RxJava error to a Result.Error on the owner's mirror live data. Only the throwable's
 * message is copied, into a new IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class MirrorErrorLogConsumer implements Consumer {
    public final MirrorController owner;

    public MirrorErrorLogConsumer(MirrorController mirrorController) {
        this.owner = mirrorController;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The original type and stack are lost. A null message stays null in the new exception.
        owner.getMirrorLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
