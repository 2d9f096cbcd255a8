package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import app.json2.Json;

/**
 * Stateless shared INSTANCE; parses a raw reply with the EmptyParamTokenThree type.
 */
public final class EmptyResponseParser3 implements d_2 {
    public static final EmptyResponseParser3 INSTANCE = new EmptyResponseParser3();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.y.c.j_2.e(str, "it");
        return (BaseDeviceParamResponse) Json.fromJson(str, new EmptyParamTokenThree().b);
    }
}
