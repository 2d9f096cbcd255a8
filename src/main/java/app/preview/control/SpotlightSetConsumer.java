package app.preview.control;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class SpotlightSetConsumer implements Consumer {
    public final SpotlightController owner;

    public SpotlightSetConsumer(SpotlightController spotlightController) {
        this.owner = spotlightController;
    }

    @Override
    public final void accept(Object obj) {
        SpotlightController owner = this.owner;
        Result result = (Result) obj;
        // A false return means failure, and the result must then be a Result.Error. On success the
        // cached owner.getSpotlightData() is published, not the set response.
        if (!CommonUtils.logErrorAndCheck("SpotlightFunction", "set spotlight: " + result, result, "it", result)) {
            owner.getSpotlightLiveData().setValue((Result.Error) result);
            return;
        }
        owner.getSpotlightLiveData().setValue(new Result.Success<>(owner.getSpotlightData()));
    }
}
