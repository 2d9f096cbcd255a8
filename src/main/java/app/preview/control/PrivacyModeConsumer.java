package app.preview.control;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Consumer;

public final class PrivacyModeConsumer implements Consumer {
    public final PrivacyModeController owner;

    public PrivacyModeConsumer(PrivacyModeController privacyModeController) {
        this.owner = privacyModeController;
    }

    @Override
    public final void accept(Object obj) {
        PrivacyModeController owner = this.owner;
        Result result = (Result) obj;
        // Success republishes the cached owner.getPrivacyModeData() instead of the response. A non-success result
        // must be a Result.Error, or the cast fails.
        if (ResultUtils.isSuccess(result)) {
            owner.getPrivacyModeLiveData().setValue(new Result.Success<>(owner.getPrivacyModeData()));
        } else {
            owner.getPrivacyModeLiveData().setValue((Result.Error) result);
        }
    }
}
