package app.preview.control;

import com.module.core.bean.param.preview.SpotlightData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import xlog.setup.LogConfig;

public final class SpotlightResultConsumer implements Consumer {
    public final String deviceId;
    public final boolean enable;

    public final SpotlightController owner;

    public SpotlightResultConsumer(SpotlightController spotlightController, String str, boolean z) {
        this.owner = spotlightController;
        this.deviceId = str;
        this.enable = z;
    }

    @Override
    public final void accept(Object obj) {
        SpotlightController owner = this.owner;
        String str = this.deviceId;
        boolean z = this.enable;
        Result result = (Result) obj;
        int level = LogConfig.level;
        // A true return is treated as success, and the result is cast to Result.Success. On false
        // the fetch result is published as-is and no set is attempted.
        if (!CommonUtils.logErrorAndCheck("SpotlightFunction", "get spotlight: " + result, (Result) result, "it", (Result) result)) {
            owner.getSpotlightLiveData().setValue(result);
            return;
        }
        // Cached before the set call, so a later success built from owner.getSpotlightData() carries these
        // values.
        owner.setSpotlightData((SpotlightData) ((Result.Success) result).getData());
        owner.setSpotlightEnable(str, z);
    }
}
