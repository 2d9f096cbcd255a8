/*
 * Success consumer for the LanraRa load stream. On a successful result it stores the whole
 * LanraRaData and its "CH1" channel in the shared LanraRaState, then posts that channel as
 * Result.Success on event. Any other result posts a fixed error on errorEvent.
 */
package app.lanrara.ui;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import com.module.core.bean.param.LanraRaData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LanraRaLoadConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    /**
     * Shared state written on success; LanraRaRangeMapper writes rangeData into the same type.
     */
    public final LanraRaState repository;
    public final MutableLiveData event;
    public final MutableLiveData errorEvent;

    public LanraRaLoadConsumer(MutableLiveData mutableLiveData, LanraRaState lanraRaState, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3) {
        this.loadEvent = mutableLiveData;
        this.repository = lanraRaState;
        this.event = mutableLiveData2;
        this.errorEvent = mutableLiveData3;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        LanraRaState lanraRaState = this.repository;
        MutableLiveData event = this.event;
        MutableLiveData errorEvent = this.errorEvent;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(lanraRaState, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        // loadEvent with ValueHolder(false) and the result go to the helper, and its boolean
        // return picks the branch; the cast to Result.Success below relies on true meaning
        // success.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            LanraRaData lanraRaData = (LanraRaData) ((Result.Success) result).getData();
            lanraRaState.data = lanraRaData;
            // Only the "CH1" entry is read and other channels are ignored; a missing key stores
            // null in channelBean, then checkNotNull throws NullPointerException.
            LanraRaData.ChannelBean channelBean = lanraRaData.getChannelInfo().get("CH1");
            lanraRaState.channelBean = channelBean;
            Intrinsics.checkNotNull(channelBean);
            event.setValue(new ValueHolder(new Result.Success(channelBean)));
            return;
        }
        // Every non-success result gets this same message; the original error is not forwarded.
        errorEvent.setValue(new ValueHolder(new Result.Error(new IllegalStateException("get LanraRa data error"))));
    }
}
