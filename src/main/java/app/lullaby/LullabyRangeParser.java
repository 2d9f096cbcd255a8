package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import h.a.y.d_2;
import j.y.c.j_2;

import java.lang.reflect.Type;

public final class LullabyRangeParser implements d_2 {
    public static final LullabyRangeParser INSTANCE = new LullabyRangeParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j_2.e(str, "it");
        // Parses the JSON string into a BaseDeviceParamResponse typed by LullabyRangeResponseType;
        // a non-String input fails at the cast.
        Type type = new LullabyRangeResponseType().b;
        j_2.d(type, "object : TypeToken<BaseD\u2026labyRangeData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(str, type);
    }
}
