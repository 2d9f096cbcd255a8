/*
 * Handles a failed record query stream by clearing the load event, posting an error result and
 * logging, in that order. All posts use setValue, so this must run on the main thread.
 */
package app.preview.playback;

import androidx.lifecycle.MutableLiveData;

import app.core.manager2.LoadResult;
import app.recorder.Box;
import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;

/**
 * Consumer that handles record query error.
 * Hides loading indicator, posts error result, logs error.
 */
public final class RecordQueryErrorConsumer implements Consumer<Throwable> {

    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;
    public final PlaybackSession owner;

    public RecordQueryErrorConsumer(MutableLiveData loadEvent,
            MutableLiveData errorEvent, PlaybackSession owner) {
        this.loadEvent = loadEvent;
        this.errorEvent = errorEvent;
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        loadEvent.setValue(new Box<>(false));

        // Only the message carries over into the posted error, wrapped in an
        // IllegalStateException, so observers see the same LoadResult.Error type as for a failed
        // query result. The log below still gets the original throwable.
        LoadResult.Error error = new LoadResult.Error(
                new IllegalStateException(it.getMessage()));
        errorEvent.setValue(new Box<>(error));

        Log.e(owner.tag, CommonUtils.appendThrowableMessage(
                it, CommonUtils.newBuilderWithString("error: ")));
    }
}
