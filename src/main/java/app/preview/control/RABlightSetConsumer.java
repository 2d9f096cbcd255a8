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
        // On success observers receive owner.getRedBlueLightData(), not the set response. Any non-success result
        // must be a Result.Error, or the cast throws.
        if (ResultUtils.isSuccess(result)) {
            owner.getRedBlueLightLiveData().setValue(new Result.Success<>(owner.getRedBlueLightData()));
        } else {
            owner.getRedBlueLightLiveData().setValue((Result.Error) result);
        }
    }
}
