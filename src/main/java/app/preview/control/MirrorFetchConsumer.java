/*
 * Handles a mirror read that comes before a mirror change. When CommonUtils.logErrorAndCheck
 * accepts the result, its MirrorData is cached in the owner and setMirrorEnable is called with the
 * captured device, enable value and flag. Otherwise the result is published to the mirror live
 * data as it is.
 */
package app.preview.control;

import com.module.core.bean.param.preview.MirrorData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class MirrorFetchConsumer implements Consumer {
    public final MirrorController owner;
    public final boolean enable;

    public final String deviceId;

    /**
     * Not read here; it is passed unchanged as the third argument of setMirrorEnable.
     */
    public final boolean flag;

    public MirrorFetchConsumer(MirrorController mirrorController, String deviceId, boolean enable, boolean flag) {
        this.owner = mirrorController;
        this.deviceId = deviceId;
        this.enable = enable;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        Result result = (Result) obj;
        // When this returns false, the result reaches observers unchanged and no set call is made.
        if (!CommonUtils.logErrorAndCheck("MirrorFunction", "get mirror: " + result, result, "it", result)) {
            owner.getMirrorLiveData().setValue(result);
            return;
        }
        // Caching before setMirrorEnable means the owner holds this read's data while the change
        // is made.
        owner.setMirrorData((MirrorData) ((Result.Success) result).getData());
        owner.setMirrorEnable(deviceId, enable, flag);
    }
}
