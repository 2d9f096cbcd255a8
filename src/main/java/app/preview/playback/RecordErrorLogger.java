package app.preview.playback;

import com.tencent.mars.xlog.Log;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import xlog.setup.LogConfig;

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
        int logLevel = LogConfig.level;
        // This only logs, with an "error: " prefix. No LiveData is touched, so observers see no
        // change.
        Log.e(owner.tag, CommonUtils.appendThrowableMessage(
                it, CommonUtils.newBuilderWithString("error: ")));
    }
}
