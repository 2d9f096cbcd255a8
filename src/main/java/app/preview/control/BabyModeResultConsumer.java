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
        // On success the response body is discarded and owner.getBabyModeData() is republished. Any other
        // result must be a Result.Error, or the cast throws.
        if (ResultUtils.isSuccess(result)) {
            owner.getBabyModeLiveData().setValue(new Result.Success<>(owner.getBabyModeData()));
        } else {
            owner.getBabyModeLiveData().setValue((Result.Error) result);
        }
    }
}
