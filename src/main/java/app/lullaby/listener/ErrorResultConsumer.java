/*
 * Consumes an API Result: it always clears the loading flag first and, only for a non-success
 * result, posts the error's exception message as a toast. Unlike ResultConsumer it triggers no
 * reload on success.
 */
package app.lullaby.listener;

import com.module.lullaby.LullabiesViewModel;

import app.base.session.ValueHolder;
import app.result.Result;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

/**
 * api执行结果回调
 */
public final class ErrorResultConsumer implements Consumer {
    public final LullabiesViewModel viewModel;

    public ErrorResultConsumer(LullabiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object any) {
        Result result = (Result) any;
        viewModel.getMutableLoading().setValue(Boolean.FALSE);
        if (!ResultUtils.isSuccess(result)) {
            // Every non-success Result is assumed to be a Result.Error; any other subtype would
            // throw ClassCastException.
            Result.Error error = (Result.Error) result;
            String message = error.getException().getMessage();
            viewModel.getMutableToastMessage().setValue(new ValueHolder<>(message == null ? "" : message));
        }
    }
}
