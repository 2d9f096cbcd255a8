/*
 * Consumer that posts each Result it receives, success or error, to the given LiveData wrapped in
 * a new ValueHolder.
 */
package app.lanrara.ui;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LanraRaResultForwarder implements Consumer {
    public final MutableLiveData event;

    public LanraRaResultForwarder(MutableLiveData mutableLiveData) {
        this.event = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData mutableLiveData = this.event;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$event");
        // setValue must be called on the main thread, so the stream has to deliver here on it; a
        // non-Result item fails the cast above.
        mutableLiveData.setValue(new ValueHolder(result));
    }
}
