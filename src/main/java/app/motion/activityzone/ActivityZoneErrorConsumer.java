/*
 * Turns a stream error into an error event: only the throwable's message is kept, wrapped in an
 * IllegalStateException, then a Result.Error and a ValueHolder, and set on the LiveData.
 */
package app.motion.activityzone;

import app.result.Result;
import app.ui.model.ValueHolder;

@SuppressWarnings("all")
public final class ActivityZoneErrorConsumer implements io.reactivex.functions.Consumer {

    public final androidx.lifecycle.MutableLiveData event;

    public ActivityZoneErrorConsumer(androidx.lifecycle.MutableLiveData event) {
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // LiveData.setValue must run on the main thread, so errors have to be delivered there.
        this.event.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(throwable.getMessage()))));
    }
}
