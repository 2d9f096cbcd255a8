/*
 * Handles a load failure in a fixed order. It first posts false on loadEvent and then posts a
 * Result.Error built from the throwable's message on errorEvent. Finally it logs the message under
 * the "QuavoLixRepository" tag.
 */
package quavolix;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class QuavoLixLoadErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;
    public final QuavoLixStore repository;

    public QuavoLixLoadErrorConsumer(
            MutableLiveData loadEvent,
            MutableLiveData errorEvent,
            QuavoLixStore repository) {
        this.loadEvent = loadEvent;
        this.errorEvent = errorEvent;
        this.repository = repository;
    }

    @Override
    public final void accept(Throwable th) {
        // Ending the loading state first means observers see loading stop before the error
        // arrives.
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        errorEvent.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(th.getMessage()))));
        String message = "error:" + th.getMessage();
        Log.e("QuavoLixRepository", message);
    }
}
