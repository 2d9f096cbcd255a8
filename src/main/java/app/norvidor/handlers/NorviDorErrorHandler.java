/*
 * RxJava error consumer for power-management requests: it sets toastEvent to false and posts the
 * throwable's message, or an empty string when it has none, on errorMessage.
 */
package app.norvidor.handlers;

import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

/**
 * 电源管理错误处理器
 */
public final class NorviDorErrorHandler implements Consumer {
    /** 电源管理状态视图模型 */
    public final NorviDorStateViewModel repository;

    public NorviDorErrorHandler(NorviDorStateViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        NorviDorStateViewModel stateViewModel = this.repository;
        Throwable throwable = (Throwable) o;
        stateViewModel.toastEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        String message = throwable.getMessage();
        stateViewModel.errorMessage.setValue(new ValueHolder<>(message == null ? "" : message));
    }
}
