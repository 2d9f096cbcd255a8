/*
 * Deserializes a JSON reply string into a BaseDeviceParamResponse whose generic type comes from
 * SirenAlarmType; the stateless INSTANCE is shared across reactive chains.
 */
package app.device.mapper.param;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class IrenAlarmParser implements Function<Object, Object> {
    public static final IrenAlarmParser INSTANCE = new IrenAlarmParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        // A null reply passes the cast but throws here; a non-String reply has already failed at
        // the cast.
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new SirenAlarmType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026irenAlarmData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
