/*
 * Deserializes the device debug reply string into a BaseDeviceParamResponse using the
 * DeviceDebugResponseType token. It first logs the text at info level under the same
 * DebugmodeManager tag that the debug range parser uses at debug level.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import app.json2.Json;

/**
 * Parses the raw device debug reply for PlainMarkerThree into a BaseDeviceParamResponse.
 */
public final class DeviceDebugParser implements Function<Object, Object> {
    public final PlainMarkerThree owner;

    public DeviceDebugParser(PlainMarkerThree deviceInfoManager)  {
        this.owner = deviceInfoManager;
    }

    @Override
    public final Object apply(Object reply) {
        PlainMarkerThree deviceInfoManager = this.owner;
        // The cast throws ClassCastException unless the upstream stream emits Strings.
        String json = (String) reply;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfoManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");

        Log.i("DebugmodeManager", "getDeviceDebug: " + json);


        return (BaseDeviceParamResponse) Json.fromJson(json, new DeviceDebugResponseType().getType());
    }
}
