package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import h.a.y.d_2;
import app.json2.Json;
import xlog.setup.LogConfig;

/**
 * Parses the raw debug range reply for DeviceInfoManager into a BaseDeviceParamResponse.
 */
public final class DebugRangeParser implements d_2 {
    public final DeviceInfoManager owner;

    public DebugRangeParser(DeviceInfoManager deviceInfoManager)  {
        this.owner = deviceInfoManager;
    }

    @Override
    public final Object apply(Object obj) {
        DeviceInfoManager deviceInfoManager = this.owner;
        String str = (String) obj;
        j.y.c.j_2.e(deviceInfoManager, "this$0");
        j.y.c.j_2.e(str, "it");
        int logLevel = LogConfig.level;
        // Logged before parsing so the raw reply survives a parse failure.
        Log.d("DebugmodeManager", "getRange: " + str);
        return (BaseDeviceParamResponse) Json.fromJson(str, new DeviceDebugRangeResponseType().b);
    }
}
