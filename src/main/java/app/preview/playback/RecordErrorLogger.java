/*
 * Logs a failed record request under the session's tag, with a fixed prefix followed by the
 * throwable's message. Nothing else is updated.
 */
package app.preview.playback;

import com.tencent.mars.xlog.Log;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * Logs errors of the record requests.
 */
public final class RecordErrorLogger implements Consumer<Throwable> {

    public final PlaybackSession owner;

    public RecordErrorLogger(PlaybackSession owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        Log.e(owner.tag, CommonUtils.appendThrowableMessage(
                it, CommonUtils.newBuilderWithString("error: ")));
    }
}
