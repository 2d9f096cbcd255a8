/*
 * Handles the Result of writing WDR settings; any payload is ignored. It resets toggleLiveData,
 * which WdrEnableObserver raised to true before the write, to false.
 */
package app.remote.wdr;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class WdrEmptyConsumer implements Consumer {
    public final WdrStore viewModel;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        // Only a successful set result fires closeEvent. An error result posts its message instead.
        if (CommonUtils.setValueAndCheckResult(viewModel.toggleLiveData, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            viewModel.closeEvent.setValue(new ValueHolder<>(Unit.INSTANCE));
            return;
        }
        // A non-success Result is taken to be Result.Error. A null exception message becomes an
        // empty string.
        Result.Error error = (Result.Error) result;
        String message;
        viewModel.toastLiveData.setValue(new ValueHolder<>((message = error.getException().getMessage()) == null ? "" : message));
    }

    public WdrEmptyConsumer(WdrStore wdrStore) {
        this.viewModel = wdrStore;
    }
}
