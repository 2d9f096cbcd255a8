/*
 * Routes a range-data Result into the store. A success publishes its payload to the range state;
 * anything else is treated as an error whose message, or an empty string, goes to the message
 * state.
 */
package app.fenvatec.debugmode.listener;

import app.common.util.ResultUtils;
import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDebugRangeConsumer implements Consumer {
    public final DebugDataStore viewModel;

    public DeviceDebugRangeConsumer(final DebugDataStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object v) {
        final DebugDataStore viewModel = this.viewModel;

        Result it = (Result) v;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");

        // ResultUtils.isSuccess alone picks the branch, and unlike the data consumer no toggle
        // value is passed anywhere; a non-success result must be a Result.Error or the cast below
        // throws ClassCastException.
        if (ResultUtils.isSuccess(it)) {
            Result.Success success = (Result.Success) it;
            viewModel.getRangeDataState().setValue(new ValueHolder(success.getData()));
        } else {
            Result.Error error = (Result.Error) it;
            String message = error.getException().getMessage();
            viewModel.getMessageState().setValue(new ValueHolder<>(message == null ? "" : message));
        }
    }
}
