/*
 * Deserializes a lullaby set JSON reply into a BaseDeviceParamResponse typed by
 * LullabySetResponseType, for use as a stateless reactive mapping step.
 */
package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class LullabySetParser implements Function {
    public static final LullabySetParser INSTANCE = new LullabySetParser();

    @Override
    public final Object apply(Object obj) {
        String json = (String) obj;
        // A null input passes the cast but throws here; a non-String input has already failed at
        // the cast.
        Intrinsics.checkNotNullParameter(json, "it");
        Type type = new LullabySetResponseType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026bySetResponse>>() {}.type");
        return (BaseDeviceParamResponse) Json.fromJson(json, type);
    }
}
