/*
 * Reports an RxJava error on the owner's mirror live data as a Result.Error. The Result.Error
 * holds an IllegalStateException built from the throwable's message.
 */
package app.preview.control;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class MirrorErrorNotifyConsumer implements Consumer {
    public final MirrorController owner;

    public MirrorErrorNotifyConsumer(MirrorController mirrorController) {
        this.owner = mirrorController;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Throwable th = (Throwable) obj;
        // The new exception takes only the message. The cause and type of the original are not
        // attached.
        owner.getMirrorLiveData().setValue(new Result.Error(new IllegalStateException(th.getMessage())));
    }
}
