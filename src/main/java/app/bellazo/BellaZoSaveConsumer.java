/*
 * Handles the result of saving BellaZo data: it hands the loading event and the result to a helper
 * and, on success, resets the editable copy and forwards the result.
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

public final class BellaZoSaveConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final BellaZoState repository;
    public final MutableLiveData event;

    public BellaZoSaveConsumer(MutableLiveData mutableLiveData, BellaZoState bellaZoState, MutableLiveData mutableLiveData2) {
        this.loadEvent = mutableLiveData;
        this.repository = bellaZoState;
        this.event = mutableLiveData2;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        BellaZoState bellaZoState = this.repository;
        MutableLiveData event = this.event;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(bellaZoState, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        // Nothing else happens unless the helper returns true; a failed save posts nothing to
        // event from here.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            BellaZoData bellaZoData = bellaZoState.originalData;
            // currentData is rebuilt from originalData, not from the values that were saved.
            // Because Gson writes null as "null" and reads it back as null, a null originalData
            // leaves currentData null.
            bellaZoState.currentData = new Gson().fromJson(new Gson().toJson(bellaZoData), BellaZoData.class);
            // The save result is forwarded to event only after currentData has been reset.
            CommonUtils.postWrappedValue(result, event);
        }
    }
}
