package app.preview.control;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import xlog.setup.LogConfig;

public final class MirrorSetConsumer implements Consumer {
    public final MirrorController owner;

    public MirrorSetConsumer(MirrorController mirrorController) {
        this.owner = mirrorController;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Result result = (Result) obj;
        int level = LogConfig.level;
        // A false return means failure, and the result must then be a Result.Error. On success
        // observers get owner.data, not the set response.
        if (!CommonUtils.logErrorAndCheck("MirrorFunction", "set mirror: " + result, (Result) result, "it", (Result) result)) {
            owner.resultLiveData.setValue((Result.Error) result);
            return;
        }
        owner.resultLiveData.setValue(new Result.Success<>(owner.data));
    }
}
