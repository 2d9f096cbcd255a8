/*
 * Receives one day's record query result for a playback session. The load event is cleared first
 * in every case. A success is stored on the session, stamped with the request's stream type and
 * reposted through the event LiveData; any other result goes to the error LiveData. Every post
 * uses setValue with a Box, so this must run on the main thread.
 */
package app.preview.playback;

import androidx.lifecycle.MutableLiveData;

import app.core.manager2.LoadResult;
import app.core.manager2.RecordByDay;
import app.core.manager2.RecordByDayRequest;
import app.core.manager2.VideoRecord;
import app.recorder.Box;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of a record query.
 * Hides the loading indicator, then posts the records or the error.
 */
public final class RecordQueryConsumer implements Consumer<LoadResult<RecordByDay>> {

    public final MutableLiveData loadEvent;
    public final PlaybackSession owner;
    public final MutableLiveData event;
    public final MutableLiveData errorEvent;
    public final RecordByDayRequest request;

    public RecordQueryConsumer(
            MutableLiveData loadEvent,
            PlaybackSession owner,
            MutableLiveData event,
            MutableLiveData errorEvent,
            RecordByDayRequest request) {
        this.loadEvent = loadEvent;
        this.owner = owner;
        this.event = event;
        this.errorEvent = errorEvent;
        this.request = request;
    }

    @Override
    public final void accept(LoadResult<RecordByDay> it) {
        loadEvent.setValue(new Box<>(false));

        if ((it instanceof LoadResult.Success)) {
            LoadResult.Success<RecordByDay> success = (LoadResult.Success<RecordByDay>) it;
            // The session keeps this day's records. The loop below edits them in place, so both
            // the stored and the posted objects carry the stream type.
            owner.listener = success.getData();

            if (owner.listener != null) {
                RecordByDay recordData = owner.listener;
                Iterable<VideoRecord> records = recordData.getVideoRecords();
                if (records != null) {
                    for (VideoRecord record : records) {
                        // Every record gets the stream type of the request that fetched it.
                        record.setStreamType(request.getStreamType());
                    }
                }
            }

            RecordByDay result = owner.listener;
            // Null data throws here, after the loading event was already cleared.
            Intrinsics.checkNotNull(result);
            LoadResult.Success<RecordByDay> newResult = new LoadResult.Success<>(result);
            event.setValue(new Box<>(newResult));
        } else {
            // Any result that is not Success is cast to LoadResult.Error.
            LoadResult.Error error = (LoadResult.Error) it;
            errorEvent.setValue(new Box<>(error));
        }
    }
}
