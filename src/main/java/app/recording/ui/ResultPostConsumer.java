/*
 * Publishes each received Result, success or error alike, to the given LiveData wrapped in a
 * ValueHolder.
 */
package app.recording.ui;

import app.common.util.ResultUtils;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.Consumer;

public final class ResultPostConsumer implements Consumer {
    public final MutableLiveData event;

    public ResultPostConsumer(MutableLiveData liveData) {
        this.event = liveData;
    }

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        // setValue must be called on the main thread, so this consumer has to run there.
        event.setValue(new ValueHolder<>(result));
        ResultUtils.isSuccess(result);
    }
}
