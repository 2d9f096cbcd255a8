/*
 * Handles a plain mirror read. An accepted result has its MirrorData cached in the owner, and the
 * same Success object is then published. A rejected result is published unchanged.
 */
package app.preview.control;

import com.module.core.bean.param.preview.MirrorData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class MirrorGetConsumer implements Consumer {
    public final MirrorController owner;

    public MirrorGetConsumer(MirrorController mirrorController) {
        this.owner = mirrorController;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Result result = (Result) obj;
        if (!CommonUtils.logErrorAndCheck("MirrorFunction", "get mirror: " + result, result, "it", result)) {
            owner.getMirrorLiveData().setValue(result);
            return;
        }
        Result.Success success = (Result.Success) result;
        // Cached first, so a later success built from getMirrorData() repeats this value.
        owner.setMirrorData((MirrorData) success.getData());
        // The same Success instance is published, not a copy built from the cache.
        owner.getMirrorLiveData().setValue(success);
    }
}
