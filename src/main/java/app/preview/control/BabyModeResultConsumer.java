package app.preview.control;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Consumer;

public final class BabyModeResultConsumer implements Consumer {
    public final BabyModeController owner;

    public BabyModeResultConsumer(BabyModeController babyModeController) {
        this.owner = babyModeController;
    }

    @Override
    public final void accept(Object obj) {
        BabyModeController owner = this.owner;
        Result result = (Result) obj;
        // On success the response body is discarded and owner.data is republished. Any other
        // result must be a Result.Error, or the cast throws.
        if (ResultUtils.isSuccess(result)) {
            owner.resultLiveData.setValue(new Result.Success<>(owner.data));
        } else {
            owner.resultLiveData.setValue((Result.Error) result);
        }
    }
}
