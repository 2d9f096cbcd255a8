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
        // Only a successful set result fires closeEvent. An error result posts nothing more here.
        if (CommonUtils.setValueAndCheckResult(viewModel.toggleLiveData, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            viewModel.closeEvent.setValue(new ValueHolder<>(Unit.INSTANCE));
        }
    }

    public WdrEmptyConsumer(WdrStore wdrStore) {
        this.viewModel = wdrStore;
    }
}
