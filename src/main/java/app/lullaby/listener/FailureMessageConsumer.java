/*
 * Stream error handler used by DeleteClickListener: it clears loading and wraps the Throwable's
 * message, or an empty string when that is null, in a ValueHolder for the toast. It behaves the
 * same as FailureConsumer and ThrowableConsumer.
 */
package app.lullaby.listener;

import com.module.lullaby.LullabiesViewModel;

import app.base.session.ValueHolder;
import io.reactivex.functions.Consumer;

/**
 * 提示用户事件回调 Consumer<Throwable>
 */
public final class FailureMessageConsumer implements Consumer {
    public final LullabiesViewModel viewModel;

    public FailureMessageConsumer(LullabiesViewModel viewModel) {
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
