/*
 * RxJava error consumer for a night-vision request: it clears the loading flag, publishes the
 * failure as an error result, then writes a log line built from the throwable.
 */
package app.nightvision;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;


public final class NightVisionErrorLogger implements Consumer {
    /** MutableLiveData loadEvent */
    public final MutableLiveData loadEvent;
    /** MutableLiveData errorEvent */
    public final MutableLiveData errorEvent;
    /** NightVisionViewModel2 repository */
    public final NightVisionViewModel2 repository;

    public NightVisionErrorLogger(MutableLiveData loadEvent, MutableLiveData errorEvent, NightVisionViewModel2 repository) {
        this.loadEvent = loadEvent;
        this.errorEvent = errorEvent;
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData errorEvent = this.errorEvent;
        NightVisionViewModel2 repository = this.repository;
        Throwable error = (Throwable) obj;
        // Loading is marked false first, so the flag is already cleared even if a later step
        // throws.
        loadEvent.setValue(new app.ui.model.ValueHolder(Boolean.FALSE));
        // Only the throwable's message is copied into a new IllegalStateException, so the
        // published error keeps the text but not the original stack trace; the helper gets
        // errorEvent, that wrapped error and the "error: " prefix, and the message is appended to
        // the builder it returns.
        String logMessage = app.util.CommonUtils.appendThrowableMessage(error,
                app.util.CommonUtils.setValueAndStartBuilder(errorEvent, new app.ui.model.ValueHolder<>(new app.result.Result.Error(new IllegalStateException(error.getMessage()))), "error: "));
        Log.e("NightVisionRepository", logMessage);
    }
}
