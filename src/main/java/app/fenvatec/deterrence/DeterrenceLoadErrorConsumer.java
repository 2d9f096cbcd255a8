/*
 * RxJava error consumer that sets the loading flag to false and publishes a Result.Error on event.
 * The error wraps only the throwable's message in a new IllegalStateException. Unlike
 * DeterrenceErrorLogConsumer, it writes no log.
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;

public final class DeterrenceLoadErrorConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData event;

    public DeterrenceLoadErrorConsumer(MutableLiveData loadEvent, MutableLiveData event) {
        this.loadEvent = loadEvent;
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData event = this.event;
        Throwable e = (Throwable) obj;
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        event.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(e.getMessage()))));
    }
}
