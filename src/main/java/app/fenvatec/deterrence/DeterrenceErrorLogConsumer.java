/*
 * RxJava error consumer that clears the loading flag, publishes the failure as a Result.Error on
 * errorEvent, and writes an error log line tagged "DeterrenceRepository".
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class DeterrenceErrorLogConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;
    public final DeterrenceScheduleState state;

    public DeterrenceErrorLogConsumer(MutableLiveData loadEvent, MutableLiveData errorEvent, DeterrenceScheduleState state) {
        this.loadEvent = loadEvent;
        this.errorEvent = errorEvent;
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData errorEvent = this.errorEvent;
        Throwable e = (Throwable) obj;
        // The loading state is set to false before the error is published, so it ends whether or
        // not anyone handles the error.
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // Observers get a new IllegalStateException built only from the throwable's message, not
        // the original exception. The helpers build the logged text from the "error: " prefix and
        // the throwable.
        String message = CommonUtils.appendThrowableMessage(e,
                CommonUtils.setValueAndStartBuilder(errorEvent, new ValueHolder<>(new Result.Error(new IllegalStateException(e.getMessage()))), "error: "));
        Log.e("DeterrenceRepository", message);
    }
}
