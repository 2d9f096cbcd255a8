package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;
import app.result.Result;

/**
 * Maps a parsed range reply to a Result for SettingsManager.
 */
public final class RangeResponseMapper implements d_2 {
    public final SettingsManager owner;

    public RangeResponseMapper(SettingsManager settingsManager)  {
        this.owner = settingsManager;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsManager settingsManager = this.owner;
       BaseDeviceParamResponse  xx = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(settingsManager, "this$0");
        j.y.c.j_2.e(xx, "it");
        // Non-"success" results all collapse to an Error reading "failed".
        return  j_2.a("success", xx.getBody().getResult()) ? new Result.Success<>(xx.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
