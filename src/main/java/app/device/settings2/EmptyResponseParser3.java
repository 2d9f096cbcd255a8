/*
 * Deserializes a reply string into a BaseDeviceParamResponse typed by the EmptyParamTokenThree
 * token. Its single INSTANCE is shared because apply holds no state.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

public final class EmptyResponseParser3 implements Function<Object, Object> {
    public static final EmptyResponseParser3 INSTANCE = new EmptyResponseParser3();

    @Override
    public final Object apply(Object reply) {
        String json = (String) reply;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        return (BaseDeviceParamResponse) Json.fromJson(json, new EmptyParamTokenThree().getType());
    }
}
