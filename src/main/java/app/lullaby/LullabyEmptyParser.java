/*
 * Deserializes a lullaby JSON reply into a BaseDeviceParamResponse typed by
 * LullabyEmptyResponseType, for use as a stateless reactive mapping step.
 */
package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class LullabyEmptyParser implements Function {
    public static final LullabyEmptyParser INSTANCE = new LullabyEmptyParser();

    @Override
    public final Object apply(Object obj) {
        String json = (String) obj;
        // A null input passes the String cast but throws here; a non-String input has already
        // failed at the cast.
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new LullabyEmptyResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
