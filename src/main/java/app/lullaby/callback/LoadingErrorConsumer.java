/*
 * Handles a thrown error in a loading request by clearing the loading flag and posting the
 * throwable's message as an error event, so the screen leaves its progress state even when no
 * result arrives.
 */
package app.lullaby.callback;

import androidx.lifecycle.MutableLiveData;

import app.base.session.ValueHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingErrorConsumer implements Consumer {
    public final MutableLiveData loading;
    public final MutableLiveData errorEvent;

    public LoadingErrorConsumer(MutableLiveData loading, MutableLiveData errorEvent) {
        this.loading = loading;
        this.errorEvent = errorEvent;
    }

    @Override
    public final void accept(Object object) {
        MutableLiveData loading = this.loading;
        MutableLiveData errorEvent = this.errorEvent;
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(loading, "$loading");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        Boolean finished = Boolean.FALSE;
        loading.setValue(finished);
        String message = throwable.getMessage();
        String empty = "";
        // A throwable without a message is reported as an empty string rather than skipped.
        if (message == null) {
            message = empty;
        }
        ValueHolder holder = new ValueHolder<>(message);
        errorEvent.setValue(holder);
    }
}
