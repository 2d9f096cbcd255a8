package app.preview.control;

import com.module.core.bean.param.preview.MirrorData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import xlog.setup.LogConfig;

public final class MirrorFetchConsumer implements Consumer {
    public final MirrorController owner;
    public final boolean enable;

    public final String deviceId;

    /**
     * Passed unchanged to setMirrorEnable as its third argument.
     */
    public final boolean flag;

    public MirrorFetchConsumer(MirrorController mirrorController, String str, boolean z, boolean z2) {
        this.owner = mirrorController;
        this.deviceId = str;
        this.enable = z;
        this.flag = z2;
    }

    @Override
    public final void accept(Object obj) {
        MirrorController owner = this.owner;
        String str = this.deviceId;
        boolean z = this.enable;
        boolean z2 = this.flag;
        Result result = (Result) obj;
        int level = LogConfig.level;
        // A true return counts as success, and the result is cast to Result.Success. Otherwise the
        // fetch result is published and setMirrorEnable never runs.
        if (!CommonUtils.logErrorAndCheck("MirrorFunction", "get mirror: " + result, (Result) result, "it", (Result) result)) {
            owner.getMirrorLiveData().setValue(result);
            return;
        }
        owner.setMirrorData((MirrorData) ((Result.Success) result).getData());
        owner.setMirrorEnable(str, z, z2);
    }
}
