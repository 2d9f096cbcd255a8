package app.preview.playback;

import app.core.manager2.LoadResult;
import app.core.manager2.VideoThumbnail;
import app.core.network.FailureResult;
import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import app.common.util.ResultUtils;
import h.a.l_2;
import io.reactivex.functions.Function;
import xlog.setup.LogConfig;

/**
 * Maps a thumbnail result to a source that emits its data,
 * or logs the failure and emits its exception.
 */
public final class RecordResultMapper implements Function<LoadResult<VideoThumbnail>, l_2> {

    public final PlaybackSession owner;

    public RecordResultMapper(PlaybackSession owner) {
        this.owner = owner;
    }

    @Override
    public final l_2 apply(LoadResult<VideoThumbnail> it) {
        // When k0.g0 holds, the data goes out through l_2.l. Otherwise the failure is logged and
        // its exception goes out through l_2.g.
        if (k0.g0(it)) {
            LoadResult.Success<VideoThumbnail> success = (LoadResult.Success<VideoThumbnail>) it;
            return l_2.l(success.getData());
        } else {
            // The cast goes through Object; a result that is not a FailureResult throws
            // ClassCastException here.
            FailureResult error = (FailureResult) (Object) it;
            String tag = owner.tag;
            Exception exception = error.exception;
            String message = CommonUtils.appendExceptionMessage(error.exception,
                    CommonUtils.newBuilderWithString("process error: "));
            Object[] args = new Object[0];
            int logLevel = LogConfig.level;
            // The stack trace is logged before the exception is passed on.
            Log.printErrStackTrace(tag, exception, message, args);
            return l_2.g(error.exception);
        }
    }
}
