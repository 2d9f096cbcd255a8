/*
 * Error path for the recording-data stream: it turns the loading flag off, publishes the
 * throwable's message as an error Result on errorEvent, and logs a line tagged
 * RecordingRepository.
 */
package app.recording.ui;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class RecordingErrorConsumer implements Consumer {
    public final MutableLiveData errorEvent;
    public final MutableLiveData loadEvent;
    public final RecordingState state;

    public RecordingErrorConsumer(MutableLiveData liveData, MutableLiveData liveData2, RecordingState recordingState) {
        this.loadEvent = liveData;
        this.errorEvent = liveData2;
        this.state = recordingState;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // setValueAndStartBuilder gets errorEvent, the error holder and the "error: " prefix; its
        // return value goes with the throwable to appendThrowableMessage, which yields the logged
        // text.
        String message = CommonUtils.appendThrowableMessage(e,
                CommonUtils.setValueAndStartBuilder(errorEvent,
                        new ValueHolder<>(new Result.Error(new IllegalStateException(e.getMessage()))),
                        "error: "));
        Log.e("RecordingRepository", message);
    }
}
