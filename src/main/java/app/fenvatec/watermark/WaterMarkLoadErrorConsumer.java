/*
 * Error handler for loading watermark data. It sets mutableSuccessState to false and passes
 * mutableErrorState, the throwable's message (empty when null) and an "error: " prefix to
 * CommonUtils. It then logs the returned text at error level under the WaterMarkRepository tag.
 */
package app.fenvatec.watermark;

import com.tencent.mars.xlog.Log;

import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class WaterMarkLoadErrorConsumer implements Consumer {
    public final WaterMarkLiveState viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.mutableSuccessState.setValue(new ValueHolder<>(Boolean.FALSE));
        String message;
        String log = CommonUtils.appendThrowableMessage(th, CommonUtils.setValueAndStartBuilder(viewModel.mutableErrorState, new ValueHolder<>((message = th.getMessage()) == null ? "" : message), "error: "));
        Log.e("WaterMarkRepository", log);
    }

    public WaterMarkLoadErrorConsumer(WaterMarkLiveState waterMarkLiveState) {
        this.viewModel = waterMarkLiveState;
    }
}
