package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import app.json2.Json;

/**
 * Stateless shared INSTANCE; parses the raw time settings range reply into a
 * BaseDeviceParamResponse.
 */
public final class RangeSettingsParser implements d_2 {
    public static final RangeSettingsParser INSTANCE = new RangeSettingsParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.y.c.j_2.e(str, "it");
        return (BaseDeviceParamResponse) Json.fromJson(str, new TimeSettingsRangeResponseType().b);
    }
}
