/*
 * Error handler for Rx streams: it clears loading and shows the Throwable's message as a toast,
 * using an empty string for a null message so the holder never carries null.
 */
package app.lullaby.listener;

import com.module.lullaby.LullabiesViewModel;

import app.base.session.ValueHolder;
import io.reactivex.functions.Consumer;

/**
 * 执行错误回调
 */
public final class ThrowableConsumer implements Consumer {
    public final LullabiesViewModel viewModel;

    public ThrowableConsumer(LullabiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object any) {
        Throwable e = (Throwable) any;
        viewModel.getMutableLoading().setValue(Boolean.FALSE);
        String message = e.getMessage();
        viewModel.getMutableToastMessage().setValue(new ValueHolder<>(message == null ? "" : message));
    }
}
