/*
 * RxJava error consumer for loading night-vision data: it stops the loading flag and publishes an
 * error result on the event stream, without logging.
 */
package app.nightvision;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class NightVisionLoadErrorHandler implements Consumer {
    /** MutableLiveData loadEvent */
    public final MutableLiveData loadEvent;
    /** MutableLiveData event */
    public final MutableLiveData event;

    public NightVisionLoadErrorHandler(MutableLiveData loadEvent, MutableLiveData event) {
        this.loadEvent = loadEvent;
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData event = this.event;
        Throwable error = (Throwable) obj;
        loadEvent.setValue(new app.ui.model.ValueHolder(Boolean.FALSE));
        // Only the message survives into the IllegalStateException, so a throwable with a null
        // message yields an error whose message is null.
        event.setValue(new app.ui.model.ValueHolder<>(new app.result.Result.Error(new IllegalStateException(error.getMessage()))));
    }
}
