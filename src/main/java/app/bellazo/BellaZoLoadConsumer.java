/*
 * Handles the result of loading BellaZo data. On success it stores the loaded data as the baseline
 * in BellaZoState, keeps a separate editable copy in currentData and publishes the baseline on
 * event. On failure it posts a fixed error to errorEvent.
 */
package app.bellazo;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.BellaZoData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BellaZoLoadConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final BellaZoState repository;
    public final MutableLiveData event;
    public final MutableLiveData errorEvent;

    public BellaZoLoadConsumer(MutableLiveData mutableLiveData, BellaZoState bellaZoState, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3) {
        this.loadEvent = mutableLiveData;
        this.repository = bellaZoState;
        this.event = mutableLiveData2;
        this.errorEvent = mutableLiveData3;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        BellaZoState bellaZoState = this.repository;
        MutableLiveData event = this.event;
        MutableLiveData errorEvent = this.errorEvent;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(bellaZoState, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        // The loading event is passed in with FALSE together with the result. Only a true return
        // is treated as success, in which case result is cast to Result.Success.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            BellaZoData bellaZoData = (BellaZoData) ((Result.Success) result).getData();
            bellaZoState.originalData = bellaZoData;
            // The Gson round trip gives currentData its own object graph, so edits to it leave
            // originalData unchanged.
            bellaZoState.currentData = new Gson().fromJson(new Gson().toJson(bellaZoData), BellaZoData.class);
            BellaZoData originalData = bellaZoState.originalData;
            // originalData was assigned just above from the success payload, so this check fails
            // only if that payload itself was null.
            Intrinsics.checkNotNull(originalData);
            event.setValue(new ValueHolder(new Result.Success(originalData)));
            return;
        }
        // The failure path ignores the actual error and always posts the same fixed message.
        errorEvent.setValue(new ValueHolder(new Result.Error(new IllegalStateException("get bellaZo data error"))));
    }
}
