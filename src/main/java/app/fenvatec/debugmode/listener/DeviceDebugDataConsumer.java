/*
 * Routes loaded debug data from a Result into the store. On success it publishes the data, keeps
 * it as the current data and stores a separate copy as the edited data. On failure it publishes
 * the exception message.
 */
package app.fenvatec.debugmode.listener;

import com.google.gson.Gson;
import com.module.core.bean.param.DeviceDebugData;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDebugDataConsumer implements Consumer {
    public final DebugDataStore viewModel;

    public DeviceDebugDataConsumer(final DebugDataStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object v) {
        final DebugDataStore viewModel = this.viewModel;

        Result it = (Result) v;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // A true return is handled as success, because the branch casts to Result.Success; any
        // other result is assumed to be a Result.Error.
        if (app.util.CommonUtils.setValueAndCheckResult(viewModel.getToggleState(), new ValueHolder<>(false), it, "it", it)) {
            Result.Success success = (Result.Success) it;
            viewModel.getDebugDataState().setValue(new ValueHolder(success.getData()));

            DeviceDebugData data = (DeviceDebugData) success.getData();
            viewModel.setCurrentData(data);
            // Serializing to JSON and parsing it back builds a new object graph, so later edits to
            // the edited data leave the current data unchanged.
            viewModel.setEditedData(new Gson().fromJson(new Gson().toJson(data), DeviceDebugData.class));
        } else {
            Result.Error error = (Result.Error) it;

            String message = error.getException().getMessage();
            // A null exception message becomes an empty string, so the message holder never
            // carries null.
            viewModel.getMessageState().setValue(new ValueHolder<>(message == null ? "" : message));
        }
    }
}
