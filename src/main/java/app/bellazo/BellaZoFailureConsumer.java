/*
 * Error handler for a BellaZo request: it clears the loading event and posts the throwable's
 * message to the event LiveData as a Result.Error.
 */
package app.bellazo;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BellaZoFailureConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData event;

    public BellaZoFailureConsumer(MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2) {
        this.loadEvent = mutableLiveData;
        this.event = mutableLiveData2;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData event = this.event;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(event, "$event");
        loadEvent.setValue(new ValueHolder(Boolean.FALSE));
        // The original exception type and stack trace are dropped, and only the message survives
        // inside an IllegalStateException.
        event.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(th.getMessage()))));
    }
}
