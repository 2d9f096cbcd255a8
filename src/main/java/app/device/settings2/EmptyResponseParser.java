/*
 * Stateless RxJava map step that parses a reply whose data part is EmptyData into a
 * BaseDeviceParamResponse typed by EmptyParamTokenNine.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class EmptyResponseParser implements Function {
    public static final EmptyResponseParser INSTANCE = new EmptyResponseParser();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        // A null reply throws here, before the token is built or any parsing starts.
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new EmptyParamTokenNine().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
