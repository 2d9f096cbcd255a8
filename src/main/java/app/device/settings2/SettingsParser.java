package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import app.json2.Json;

/**
 * Stateless, so one shared INSTANCE serves every call; parses the raw time settings reply.
 */
public final class SettingsParser implements d_2 {
    public static final SettingsParser INSTANCE = new SettingsParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.y.c.j_2.e(str, "it");
        return (BaseDeviceParamResponse) Json.fromJson(str, new TimeSettingsResponseType().b);
    }
}
