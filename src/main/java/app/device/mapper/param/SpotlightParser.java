/*
 * Deserializes a JSON reply string into a BaseDeviceParamResponse whose generic type comes from
 * SpotlightType; the stateless INSTANCE is shared across reactive chains.
 */
package app.device.mapper.param;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class SpotlightParser implements Function<Object, Object> {
    public static final SpotlightParser INSTANCE = new SpotlightParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(json, "it");
        // The generic Type keeps the nested data type that erasure would drop from a class
        // literal, so the parser can build the typed payload.
        Type type = new SpotlightType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026SpotlightData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
