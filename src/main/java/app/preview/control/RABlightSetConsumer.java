package app.preview.control;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Consumer;

public final class RABlightSetConsumer implements Consumer {
    public final RedBlueLightController owner;

    public RABlightSetConsumer(RedBlueLightController redBlueLightController) {
        this.owner = redBlueLightController;
    }

    @Override
    public final void accept(Object obj) {
        RedBlueLightController owner = this.owner;
        Result result = (Result) obj;
        // On success observers receive owner.data, not the set response. Any non-success result
        // must be a Result.Error, or the cast throws.
        if (ResultUtils.isSuccess(result)) {
            owner.resultLiveData.setValue(new Result.Success<>(owner.data));
        } else {
            owner.resultLiveData.setValue((Result.Error) result);
        }
    }
}
