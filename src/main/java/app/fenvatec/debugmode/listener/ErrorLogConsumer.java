/*
 * Logs a stream error at error level under the "DeviceDebugRepository" tag, as "error: " followed
 * by the text the helper appends from the throwable; it does not touch any store state.
 */
package app.fenvatec.debugmode.listener;


import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer {
    public final DebugDataStore viewModel;

    public ErrorLogConsumer(final DebugDataStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object v) {
        final DebugDataStore viewModel = this.viewModel;
        var e = (Throwable) v;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        String logMessage = app.util.CommonUtils.appendThrowableMessage(e, new StringBuilder().append("error: "));
        Log.e("DeviceDebugRepository", logMessage);
    }
}
