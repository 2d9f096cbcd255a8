/*
 * Deserializes a reply string into a BaseDeviceParamResponse shaped by the
 * DeviceResetAckResponseType token. Callers reuse the single INSTANCE because apply holds no
 * state.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

public final class EmptyDataParser implements Function<Object, Object> {
    public static final EmptyDataParser INSTANCE = new EmptyDataParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        return (BaseDeviceParamResponse) Json.fromJson(json, new DeviceResetAckResponseType().getType());
    }
}
