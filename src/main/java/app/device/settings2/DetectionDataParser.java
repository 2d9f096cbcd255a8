package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

/**
 * Parses a reply into a response typed by LanraRaParamToken. A null string throws
 * NullPointerException before any parsing.
 */
public final class DetectionDataParser implements Function {
    public static final DetectionDataParser INSTANCE = new DetectionDataParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new LanraRaParamToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026DetectionData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
