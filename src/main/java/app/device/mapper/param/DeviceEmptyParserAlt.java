package app.device.mapper.param;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import h.a.y.d_2;
import j.y.c.j_2;

import java.lang.reflect.Type;

/**
 * Same as DeviceEmptyParser but takes its target type from EmptyPreviewTypeG; a non-String input
 * fails at the cast.
 */
public final class DeviceEmptyParserAlt implements d_2 {
    public static final DeviceEmptyParserAlt INSTANCE = new DeviceEmptyParserAlt();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j_2.e(str, "it");
        Type type = new EmptyPreviewTypeG().b;
        j_2.d(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(str, type);
    }
}
