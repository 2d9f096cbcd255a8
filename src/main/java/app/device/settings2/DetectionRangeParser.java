package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import app.json2.Json;

/**
 * Stateless shared INSTANCE; parses a raw reply with the MobileNotificationRangeParamToken type.
 */
public final class DetectionRangeParser implements d_2 {
    public static final DetectionRangeParser INSTANCE = new DetectionRangeParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.y.c.j_2.e(str, "it");
        return (BaseDeviceParamResponse) Json.fromJson(str, new MobileNotificationRangeParamToken().b);
    }
}
