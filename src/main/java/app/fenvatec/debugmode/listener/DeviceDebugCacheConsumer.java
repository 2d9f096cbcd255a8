/*
 * Handles one Result emitted by an RxJava stream for the debug screen's store. It passes the
 * result, the store's toggle state and a false holder to a shared helper, and only when that
 * helper returns true does it forward the same result to the save state.
 */
package app.fenvatec.debugmode.listener;


import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDebugCacheConsumer implements Consumer {
    public final DebugDataStore viewModel;

    public DeviceDebugCacheConsumer(final DebugDataStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object v) {
        final DebugDataStore viewModel = this.viewModel;

        Result it = (Result) v;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        if (app.util.CommonUtils.setValueAndCheckResult(viewModel.getToggleState(), new ValueHolder<>(false), it, "it", it)) {
            app.util.CommonUtils.postWrappedValue(it, viewModel.getSaveState());
        }
    }
}
