/*
 * Error handler for the WDR write stream. It sets toggleLiveData back to false and posts the
 * throwable's message, or an empty string when it has none, to toastLiveData.
 */
package app.remote.wdr;

import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;

public final class WdrFailureConsumer implements Consumer {
    public final WdrStore viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.toggleLiveData.setValue(new ValueHolder<>(Boolean.FALSE));
        String message;
        viewModel.toastLiveData.setValue(new ValueHolder<>((message = th.getMessage()) == null ? "" : message));
    }

    public WdrFailureConsumer(WdrStore wdrStore) {
        this.viewModel = wdrStore;
    }
}
