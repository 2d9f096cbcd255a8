package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;
import app.result.Result;

/**
 * Maps a parsed SettingsManager reply to a Result.
 */
public final class SettingsResponseMapper implements d_2 {
    public final SettingsManager owner;

    public SettingsResponseMapper(SettingsManager settingsManager)  {
        this.owner = settingsManager;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsManager settingsManager = this.owner;
       BaseDeviceParamResponse TimeSettingsData  = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(settingsManager, "this$0");
        j.y.c.j_2.e(TimeSettingsData, "it");
        // Any non-"success" result gives an Error fixed to "failed"; the body's reason is not
        // kept.
        return  j_2.a("success", TimeSettingsData.getBody().getResult()) ? new Result.Success<>(TimeSettingsData.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
