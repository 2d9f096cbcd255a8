package app.lanlanex;

import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler that clears the saving flag and then posts the error message.
 */
public final class ErrorMessageConsumer implements Consumer {
    public final LanlaNexSettingsRepository repository;

    public ErrorMessageConsumer(LanlaNexSettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LanlaNexSettingsRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.saveStatus.setValue(new ValueHolder<Boolean>(false));
        String message = th.getMessage();
        if (message == null) {
            // A throwable without a message posts an empty string, so observers never receive
            // null.
            message = "";
        }
        repository.errorMessage.setValue(new ValueHolder(message));
    }
}
