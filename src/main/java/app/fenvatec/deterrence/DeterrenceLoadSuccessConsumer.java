/*
 * Consumer that, for a successful result, snapshots the shared state's current deterrenceData into
 * savedDeterrenceData and passes the result on to event through CommonUtils.postWrappedValue. When
 * the check fails, neither the snapshot nor event changes. The false loading holder goes to the
 * check helper in both cases.
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.DeterrenceData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class DeterrenceLoadSuccessConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final DeterrenceScheduleState state;
    public final MutableLiveData event;

    public DeterrenceLoadSuccessConsumer(MutableLiveData loadEvent, DeterrenceScheduleState state, MutableLiveData event) {
        this.loadEvent = loadEvent;
        this.state = state;
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        DeterrenceScheduleState state = this.state;
        MutableLiveData event = this.event;
        Result result = (Result) obj;
        // The snapshot is taken from the state, not from the result, so it captures the data as it
        // stands when the result arrives.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            // keep a deep copy of the current data
            DeterrenceData data = state.deterrenceData;
            state.savedDeterrenceData = new Gson().fromJson(new Gson().toJson(data), DeterrenceData.class);
            CommonUtils.postWrappedValue(result, event);
        }
    }
}
