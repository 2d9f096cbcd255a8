/*
 * Deserializes a range settings reply string into a BaseDeviceParamResponse using the
 * TimeSettingsRangeResponseType token, and is exposed as one shared stateless INSTANCE.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

public final class RangeSettingsParser implements Function<Object, Object> {
    public static final RangeSettingsParser INSTANCE = new RangeSettingsParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        return (BaseDeviceParamResponse) Json.fromJson(json, new TimeSettingsRangeResponseType().getType());
    }
}
