/*
 * Handles the Result of saving watermark settings. It sets mutableSuccessState to false. On
 * success it republishes the cached waterMarkData through mutableSaveState. On error it posts the
 * exception message, empty when null, to mutableErrorState.
 */
package app.fenvatec.watermark;

import androidx.lifecycle.MutableLiveData;

import com.module.core.bean.param.WaterMarkData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class WaterMarkSuccessConsumer implements Consumer {
    public final WaterMarkLiveState viewModel;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (CommonUtils.setValueAndCheckResult(viewModel.mutableSuccessState, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            MutableLiveData mutableLiveData = viewModel.mutableSaveState;
            WaterMarkData waterMarkData = viewModel.waterMarkData;
            // This requires WaterMarkResultConsumer to have cached data first; otherwise
            // checkNotNull throws a NullPointerException here.
            Intrinsics.checkNotNull(waterMarkData);
            mutableLiveData.setValue(new ValueHolder<>(waterMarkData));
            return;
        }
        Result.Error error = (Result.Error) result;
        String message;
        viewModel.mutableErrorState.setValue(new ValueHolder<>((message = error.getException().getMessage()) == null ? "" : message));
    }

    public WaterMarkSuccessConsumer(WaterMarkLiveState waterMarkLiveState) {
        this.viewModel = waterMarkLiveState;
    }
}
