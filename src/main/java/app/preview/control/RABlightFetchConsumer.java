package app.preview.control;

import com.module.core.bean.param.preview.RABlightData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import xlog.setup.LogConfig;

public final class RABlightFetchConsumer implements Consumer {
    public final RedBlueLightController owner;

    public final boolean enable;
    public final String deviceId;

    public RABlightFetchConsumer(RedBlueLightController redBlueLightController, String str, boolean z) {
        this.owner = redBlueLightController;
        this.deviceId = str;
        this.enable = z;
    }

    @Override
    public final void accept(Object obj) {
        RedBlueLightController owner = this.owner;
        String str = this.deviceId;
        boolean z = this.enable;
        Result result = (Result) obj;
        int level = LogConfig.level;
        // A true return is taken as success, and the result is cast to Result.Success. On false
        // the fetch result is published unchanged and setRedBlueLightEnable is skipped.
        if (!CommonUtils.logErrorAndCheck("RABlightFunction", "get rablight: " + result, (Result) result, "it", (Result) result)) {
            owner.getRedBlueLightLiveData().setValue(result);
            return;
        }
        // Cached first, so later successes built from owner.getRedBlueLightData() reflect this fetch.
        owner.setRedBlueLightData((RABlightData) ((Result.Success) result).getData());
        owner.setRedBlueLightEnable(str, z);
    }
}
