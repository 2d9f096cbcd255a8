/*
 * Combines the state and logging error paths. It puts false into the toggle state, then hands the
 * message holder and the "error: " prefix to a helper that returns the builder for the log line.
 * Finally it appends the throwable's text and logs the result under the "DeviceDebugRepository"
 * tag.
 */
package app.fenvatec.debugmode.listener;


import app.ui.model.ValueHolder;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateLogConsumer implements Consumer {
    public final DebugDataStore viewModel;

    public ErrorStateLogConsumer(final DebugDataStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object v) {
        final DebugDataStore viewModel = this.viewModel;
        var e = (Throwable) v;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        viewModel.getToggleState().setValue(new ValueHolder<>(false));

        String message = e.getMessage();
        StringBuilder sb = app.util.CommonUtils.setValueAndStartBuilder(viewModel.getMessageState(), new ValueHolder<>(message == null ? "" : message), "error: ");

        String logMessage = app.util.CommonUtils.appendThrowableMessage(e, sb);
        Log.e("DeviceDebugRepository", logMessage);
    }
}
