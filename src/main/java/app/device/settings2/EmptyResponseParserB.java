/*
 * Stateless RxJava map step that parses a reply whose data part is EmptyData into a
 * BaseDeviceParamResponse, with the generic type supplied by EmptyParamTokenOne.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class EmptyResponseParserB implements Function {
    public static final EmptyResponseParserB INSTANCE = new EmptyResponseParserB();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        // A null reply throws here, so neither the token nor the parser is reached.
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new EmptyParamTokenOne().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
