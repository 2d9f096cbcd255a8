package app.bellazo;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.BellaZoData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a loaded result. It keeps originalData plus an editable currentData copy and reports
 * success on event; other results go to errorEvent.
 */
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
        MutableLiveData mutableLiveData = this.loadEvent;
        BellaZoState bellaZoState = this.repository;
        MutableLiveData mutableLiveData2 = this.event;
        MutableLiveData mutableLiveData3 = this.errorEvent;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$loadEvent");
        Intrinsics.checkNotNullParameter(bellaZoState, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData2, "$event");
        Intrinsics.checkNotNullParameter(mutableLiveData3, "$errorEvent");
        if (CommonUtils.setValueAndCheckResult(mutableLiveData, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            BellaZoData bellaZoData = (BellaZoData) ((Result.Success) result).getData();
            bellaZoState.originalData = bellaZoData;
            // currentData is a Gson copy, so editing it leaves originalData as loaded.
            bellaZoState.currentData = new Gson().fromJson(new Gson().toJson(bellaZoData), BellaZoData.class);
            BellaZoData bellaZoData2 = bellaZoState.originalData;
            // Fails fast if the success carried null data, before anything is posted to event.
            Intrinsics.checkNotNull(bellaZoData2);
            // event gets originalData itself, not the copy, so observers share the object held as
            // originalData.
            mutableLiveData2.setValue(new ValueHolder(new Result.Success(bellaZoData2)));
            return;
        }
        // A fixed text replaces any message from the result, so observers cannot tell failure
        // causes apart.
        mutableLiveData3.setValue(new ValueHolder(new Result.Error(new IllegalStateException("get bellaZo data error"))));
    }
}
