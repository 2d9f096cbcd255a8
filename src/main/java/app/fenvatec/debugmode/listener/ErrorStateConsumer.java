/*
 * Handles a stream error by first putting false into the store's toggle state. It then publishes
 * the throwable's message to the message state, using an empty string when the message is null;
 * nothing is logged.
 */
package app.fenvatec.debugmode.listener;

import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateConsumer implements Consumer {
    public final DebugDataStore viewModel;

    public ErrorStateConsumer(final DebugDataStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object v) {
        final DebugDataStore viewModel = this.viewModel;
        var e = (Throwable) v;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        viewModel.getToggleState().setValue(new ValueHolder<>(false));

        String message = e.getMessage();
        viewModel.getMessageState().setValue(new ValueHolder<>(message == null ? "" : message));
    }
}
