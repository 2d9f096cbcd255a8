/*
 * Unwraps a thumbnail load result for a flatMap-style step. A Success becomes a one-item source
 * with its data; anything else is logged with its stack trace and becomes an error source carrying
 * the same exception.
 */
package app.preview.playback;

import app.core.manager2.LoadResult;
import app.core.manager2.VideoThumbnail;
import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import app.common.util.ResultUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps a thumbnail result to a source that emits its data,
 * or logs the failure and emits its exception.
 */
public final class RecordResultMapper implements Function<LoadResult<VideoThumbnail>, Observable> {

    public final PlaybackSession owner;

    public RecordResultMapper(PlaybackSession owner) {
        this.owner = owner;
    }

    @Override
    public final Observable apply(LoadResult<VideoThumbnail> it) {
        if ((it instanceof LoadResult.Success)) {
            LoadResult.Success<VideoThumbnail> success = (LoadResult.Success<VideoThumbnail>) it;
            // Observable.just rejects null, so a success with null data fails here.
            return Observable.just(success.getData());
        } else {
            LoadResult.Error error = (LoadResult.Error) (Object) it;
            String tag = owner.tag;
            Exception exception = error.getException();
            String message = CommonUtils.appendExceptionMessage(error.getException(),
                    CommonUtils.newBuilderWithString("process error: "));
            Object[] args = new Object[0];
            // The argument array is empty, so the message is used as it is, with no formatting
            // arguments.
            Log.printErrStackTrace(tag, exception, message, args);
            // Passes the result's own exception downstream, so subscribers receive it in onError.
            return Observable.error(error.getException());
        }
    }
}
