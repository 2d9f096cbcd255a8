/*
 * Success path for DeleteClickListener's request: it clears the loading flag and reloads the
 * lullabies only when the Result is a success. A non-success result is dropped without any
 * message.
 */
package app.lullaby.listener;

import com.module.lullaby.LullabiesViewModel;

import app.result.Result;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

/**
 * api执行成功回调
 */
public final class SuccessConsumer implements Consumer {
    public final LullabiesViewModel viewModel;

    public SuccessConsumer(LullabiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object any) {
        Result result = (Result) any;
        viewModel.getMutableLoading().setValue(Boolean.FALSE);
        if (ResultUtils.isSuccess(result)) {
            viewModel.loadLullabies();
        }
    }
}
