/*
 * Deserializes a JSON reply string into a BaseDeviceParamResponse typed by EmptyPreviewTypeG, so
 * the same stateless INSTANCE can be reused as a reactive mapping step.
 */
package app.device.mapper.param;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class DeviceEmptyParserAlt implements Function<Object, Object> {
    public static final DeviceEmptyParserAlt INSTANCE = new DeviceEmptyParserAlt();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(json, "it");
        // The Type object keeps the full generic response type, which a plain class literal loses
        // to erasure, so the parser can build the nested data type.
        Type type = new EmptyPreviewTypeG().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
