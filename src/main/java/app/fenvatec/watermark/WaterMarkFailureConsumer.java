/*
 * RxJava error handler for a watermark request. It sets mutableSuccessState to false and posts the
 * throwable's message to mutableErrorState, or an empty string when the message is null.
 */
package app.fenvatec.watermark;

import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;

public final class WaterMarkFailureConsumer implements Consumer {
    public final WaterMarkLiveState viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.mutableSuccessState.setValue(new ValueHolder<>(Boolean.FALSE));
        String message;
        viewModel.mutableErrorState.setValue(new ValueHolder<>((message = th.getMessage()) == null ? "" : message));
    }

    public WaterMarkFailureConsumer(WaterMarkLiveState waterMarkLiveState) {
        this.viewModel = waterMarkLiveState;
    }
}
