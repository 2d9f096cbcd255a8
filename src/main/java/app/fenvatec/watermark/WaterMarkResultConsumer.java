/*
 * Handles a fetched watermark Result. It first sets mutableSuccessState to false. On success it
 * publishes the WaterMarkData to mutableDataState and caches it in waterMarkData. On error it
 * posts the exception message, empty when null, to mutableErrorState.
 */
package app.fenvatec.watermark;

import com.module.core.bean.param.WaterMarkData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class WaterMarkResultConsumer implements Consumer {
    public final WaterMarkLiveState viewModel;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (CommonUtils.setValueAndCheckResult(viewModel.mutableSuccessState, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            viewModel.mutableDataState.setValue(new ValueHolder<>((WaterMarkData) ((Result.Success) result).getData()));
            // WaterMarkSuccessConsumer republishes this cached copy after a save, so it must be
            // set before any save succeeds.
            viewModel.waterMarkData = (WaterMarkData) ((Result.Success) result).getData();
            return;
        }
        Result.Error error = (Result.Error) result;
        String message;
        viewModel.mutableErrorState.setValue(new ValueHolder<>((message = error.getException().getMessage()) == null ? "" : message));
    }

    public WaterMarkResultConsumer(WaterMarkLiveState waterMarkLiveState) {
        this.viewModel = waterMarkLiveState;
    }
}
