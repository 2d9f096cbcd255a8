/*
 * Deserializes a lullaby range JSON reply into a BaseDeviceParamResponse typed by
 * LullabyRangeResponseType, for use as a stateless reactive mapping step.
 */
package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class LullabyRangeParser implements Function {
    public static final LullabyRangeParser INSTANCE = new LullabyRangeParser();

    @Override
    public final Object apply(Object obj) {
        String json = (String) obj;
        // A null input passes the cast but throws here; a non-String input has already failed at
        // the cast.
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new LullabyRangeResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026labyRangeData>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
