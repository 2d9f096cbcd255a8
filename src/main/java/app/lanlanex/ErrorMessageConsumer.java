/*
 * RxJava error callback that marks the save status as failed and passes the exception's message to
 * the view model's error-message holder.
 */
package app.lanlanex;

import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageConsumer implements Consumer {
    public final LanlaNexViewModel repository;

    public ErrorMessageConsumer(LanlaNexViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LanlaNexViewModel repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.getSaveStatus().setValue(new ValueHolder<Boolean>(false));
        String message = th.getMessage();
        // A Throwable may carry no message, so an empty string is published instead and the holder
        // never wraps null.
        if (message == null) {
            message = "";
        }
        repository.getErrorMessage().setValue(new ValueHolder(message));
    }
}
