package app.preview.control;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class MirrorSetConsumer implements Consumer {
    public final MirrorController owner;

    public MirrorSetConsumer(MirrorController mirrorController) {
        this.owner = mirrorController;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Result result = (Result) obj;
        // A false return means failure, and the result must then be a Result.Error. On success
        // observers get owner.getMirrorData(), not the set response.
        if (!CommonUtils.logErrorAndCheck("MirrorFunction", "set mirror: " + result, result, "it", result)) {
            owner.getMirrorLiveData().setValue((Result.Error) result);
            return;
        }
        owner.getMirrorLiveData().setValue(new Result.Success<>(owner.getMirrorData()));
    }
}
