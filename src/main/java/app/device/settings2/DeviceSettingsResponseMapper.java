package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;
import app.result.Result;

/**
 * Maps a parsed device settings reply to a Result for SettingsManager.
 */
public final class DeviceSettingsResponseMapper implements d_2 {
    public final SettingsManager owner;

    public DeviceSettingsResponseMapper(SettingsManager settingsManager)  {
        this.owner = settingsManager;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsManager settingsManager = this.owner;
        BaseDeviceParamResponse $deviceSettingsData = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(settingsManager, "this$0");
        j.y.c.j_2.e($deviceSettingsData, "it");
        // Non-"success" results become an Error fixed to "failed"; the body's reason is lost.
        return  j_2.a("success", $deviceSettingsData.getBody().getResult()) ? new Result.Success<>($deviceSettingsData.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
