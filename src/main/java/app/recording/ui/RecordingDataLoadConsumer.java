/*
 * Handles the Result of loading recording data. The loading flag is turned off, then on success
 * the data and a separate saved copy go into the shared RecordingState and the data is published
 * on event; otherwise an error goes to errorEvent. The constructor takes loadEvent, state, event,
 * errorEvent in that order, which differs from the field order.
 */
package app.recording.ui;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.RecordingData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class RecordingDataLoadConsumer implements Consumer {
    public final MutableLiveData errorEvent;
    public final MutableLiveData event;
    public final MutableLiveData loadEvent;
    public final RecordingState state;

    public RecordingDataLoadConsumer(MutableLiveData liveData, RecordingState recordingState, MutableLiveData liveData2, MutableLiveData liveData3) {
        this.loadEvent = liveData;
        this.state = recordingState;
        this.event = liveData2;
        this.errorEvent = liveData3;
    }

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        // The loading flag is set to false for both outcomes, before the branch is chosen.
        Boolean loading = Boolean.FALSE;
        // The boolean returned by setValueAndCheckResult picks the branch; the true branch casts
        // result to Result.Success, so true must only come for a Success.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder<>(loading), result, "it", result)) {
            RecordingData data = (RecordingData) ((Result.Success) result).getData();
            state.setData(data);
            // Keep an independent copy of the loaded data via a JSON round trip
            state.setSavedData(new Gson().fromJson(new Gson().toJson(data), RecordingData.class));
            // Read back from state rather than using data; checkNotNull throws if the loaded data
            // was null.
            RecordingData recordingData = state.getData();
            Intrinsics.checkNotNull(recordingData);
            Result.Success success = new Result.Success<>(recordingData);
            event.setValue(new ValueHolder<>(success));
        } else {
            // The message is fixed, so any error carried by the failed Result is not passed on.
            IllegalStateException e = new IllegalStateException("get recording data error");
            Result.Error error = new Result.Error(e);
            errorEvent.setValue(new ValueHolder<>(error));
        }
    }
}
