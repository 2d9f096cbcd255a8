package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

/**
 * Parses a reply into a response typed by BellaZoParamToken. A null string throws
 * NullPointerException before any parsing is attempted.
 */
public final class MaintenanceDataParser implements Function {
    public static final MaintenanceDataParser INSTANCE = new MaintenanceDataParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new BellaZoParamToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026intenanceData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
