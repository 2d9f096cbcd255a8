package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class LullabyInfoParser implements Function {
    public static final LullabyInfoParser INSTANCE = new LullabyInfoParser();

    @Override
    public final Object apply(Object obj) {
        String json = (String) obj;
        Intrinsics.checkNotNullParameter(json, "it");
        // Parses the JSON string into a BaseDeviceParamResponse typed by
        // LullabyEmptyAckResponseType; a non-String input fails at the cast.
        Type type = new LullabyEmptyAckResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
