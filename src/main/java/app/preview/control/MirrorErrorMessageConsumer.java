/*
 * Turns an RxJava error into a Result.Error on the owner's mirror live data. The throwable's
 * message is carried inside a fresh IllegalStateException.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class MirrorErrorMessageConsumer implements Consumer {
    public final MirrorController owner;

    public MirrorErrorMessageConsumer(MirrorController mirrorController) {
        this.owner = mirrorController;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Throwable th = (Throwable) obj;
        // Observers see only the message text, which may be null, and not the original exception.
        owner.getMirrorLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
