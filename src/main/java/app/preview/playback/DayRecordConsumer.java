/*
 * Keeps a successful month record result on the session and republishes it, wrapped in a Box,
 * through the given event LiveData. Results that are not Success are ignored.
 */
package app.preview.playback;

import androidx.lifecycle.MutableLiveData;

import app.core.manager2.LoadResult;
import app.core.manager2.RecordByMonth;
import app.recorder.Box;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a successful record result and posts it to the event LiveData.
 */
public final class DayRecordConsumer implements Consumer<LoadResult<RecordByMonth>> {

    public final PlaybackSession owner;
    public final MutableLiveData event;

    public DayRecordConsumer(PlaybackSession owner, MutableLiveData event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void accept(LoadResult<RecordByMonth> it) {
        if ((it instanceof LoadResult.Success)) {
            LoadResult.Success<RecordByMonth> success = (LoadResult.Success<RecordByMonth>) it;
            // Stored on the session before posting; null data throws right after.
            owner.playerHandle = success.getData();
            Intrinsics.checkNotNull(owner.playerHandle);
            LoadResult.Success<RecordByMonth> newResult = new LoadResult.Success<>(owner.playerHandle);
            // setValue must be called on the main thread, so this consumer has to be observed
            // there.
            event.setValue(new Box<>(newResult));
        }
    }
}
