package app.device.mapper.param;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import h.a.y.d_2;
import j.y.c.j_2;

import java.lang.reflect.Type;

/**
 * Stateless singleton that turns a raw JSON string into a BaseDeviceParamResponse; a non-String
 * input fails at the cast.
 */
public final class DeviceEmptyParser implements d_2 {
    public static final DeviceEmptyParser INSTANCE = new DeviceEmptyParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j_2.e(str, "it");
        Type type = new EmptyPreviewTypeF().b;
        j_2.d(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(str, type);
    }
}
