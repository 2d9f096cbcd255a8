package app.preview.control;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class SirenAlarmSetConsumer implements Consumer {
    public final SirenAlarmController owner;

    public SirenAlarmSetConsumer(SirenAlarmController sirenAlarmController) {
        this.owner = sirenAlarmController;
    }

    @Override
    public final void accept(Object obj) {
        SirenAlarmController owner = this.owner;
        Result result = (Result) obj;
        // On failure the result must be a Result.Error. On success observers receive the cached
        // owner.getSirenAlarmData() rather than the set response, so it reflects whatever was last cached.
        if (!CommonUtils.logErrorAndCheck("SirenAlarmFunction", "set siren alarm: " + result, result, "it", result)) {
            owner.getSirenAlarmLiveData().setValue((Result.Error) result);
            return;
        }
        owner.getSirenAlarmLiveData().setValue(new Result.Success<>(owner.getSirenAlarmData()));
    }
}
