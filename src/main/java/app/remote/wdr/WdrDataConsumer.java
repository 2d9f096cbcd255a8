/*
 * Handles the Result of loading WDR settings into WdrStore. toggleLiveData is set to false first.
 * On success the WdrData is published to wdrLiveData and cached in wdrData. On error the exception
 * message, empty when null, goes to toastLiveData.
 */
package app.remote.wdr;

import com.module.core.bean.param.WdrData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class WdrDataConsumer implements Consumer {
    public final WdrStore viewModel;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (CommonUtils.setValueAndCheckResult(viewModel.toggleLiveData, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            viewModel.wdrLiveData.setValue(new ValueHolder<>((WdrData) ((Result.Success) result).getData()));
            // WdrEnableObserver later edits this cached object in place and sends it back.
            viewModel.wdrData = (WdrData) ((Result.Success) result).getData();
            return;
        }
        Result.Error error = (Result.Error) result;
        String message;
        viewModel.toastLiveData.setValue(new ValueHolder<>((message = error.getException().getMessage()) == null ? "" : message));
    }

    public WdrDataConsumer(WdrStore wdrStore) {
        this.viewModel = wdrStore;
    }
}
