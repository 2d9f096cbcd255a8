/*
 * Forwards a Result<Boolean> to event only when ResultUtils.isSuccess accepts it; any other result
 * is dropped, so observers of event never receive a failure through this path.
 */
package quavolix;

import app.common.util.ResultUtils;
import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.Consumer;

public final class QuavoLixEventForwarder implements Consumer<Result<Boolean>> {
    public final MutableLiveData event;

    public QuavoLixEventForwarder(MutableLiveData event) {
        this.event = event;
    }

    @Override
    public final void accept(Result<Boolean> result) {
        if (ResultUtils.isSuccess(result)) {
            event.setValue(new ValueHolder<>(result));
        }
    }
}
