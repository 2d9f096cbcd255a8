/*
 * Deserializes a detection range reply string into a BaseDeviceParamResponse using the
 * MobileNotificationRangeParamToken type, and is shared through a single stateless INSTANCE.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

public final class DetectionRangeParser implements Function<Object, Object> {
    public static final DetectionRangeParser INSTANCE = new DetectionRangeParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        // A null reply throws here, before parsing starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        return (BaseDeviceParamResponse) Json.fromJson(json, new MobileNotificationRangeParamToken().getType());
    }
}
