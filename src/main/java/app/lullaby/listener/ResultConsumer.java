/*
 * Handles an API Result. The loading flag is cleared first; then a successful result reloads the
 * lullaby list. Any other result is treated as Result.Error, and its exception message, or an
 * empty string, is posted as a toast.
 */
package app.lullaby.listener;

import com.module.lullaby.LullabiesViewModel;

import app.base.session.ValueHolder;
import app.result.Result;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

/**
 * api执行回调
 */
public final class ResultConsumer implements Consumer {
    public final LullabiesViewModel viewModel;

    public ResultConsumer(LullabiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object any) {
        Result result = (Result) any;
        viewModel.getMutableLoading().setValue(Boolean.FALSE);
        if (ResultUtils.isSuccess(result)) {
            viewModel.loadLullabies();
        } else {
            Result.Error error = (Result.Error) result;
            String message = error.getException().getMessage();
            viewModel.getMutableToastMessage().setValue(new ValueHolder<>(message == null ? "" : message));
        }
    }
}
