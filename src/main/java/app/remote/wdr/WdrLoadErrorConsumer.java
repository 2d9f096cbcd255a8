/*
 * Error handler for loading WDR data. It sets toggleLiveData to false and passes toastLiveData,
 * the throwable's message (empty when null) and an "error: " prefix to CommonUtils. It then logs
 * the returned text at error level under the WdrRepository tag.
 */
package app.remote.wdr;

import com.tencent.mars.xlog.Log;

import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class WdrLoadErrorConsumer implements Consumer {
    public final WdrStore viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.toggleLiveData.setValue(new ValueHolder<>(Boolean.FALSE));
        String message;
        String log = CommonUtils.appendThrowableMessage(th, CommonUtils.setValueAndStartBuilder(viewModel.toastLiveData, new ValueHolder<>((message = th.getMessage()) == null ? "" : message), "error: "));
        Log.e("WdrRepository", log);
    }

    public WdrLoadErrorConsumer(WdrStore wdrStore) {
        this.viewModel = wdrStore;
    }
}
