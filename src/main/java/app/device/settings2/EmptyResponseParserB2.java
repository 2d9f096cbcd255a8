/*
 * Parses a raw JSON string into a BaseDeviceParamResponse, deserializing against the Type returned
 * by EmptyParamTokenTen.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class EmptyResponseParserB2 implements Function<String, BaseDeviceParamResponse<?>> {

    public static final EmptyResponseParserB2 INSTANCE = new EmptyResponseParserB2();

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        // A fresh token is built on each call, and the cast below is unchecked.
        Type type = new EmptyParamTokenTen().getType();
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
