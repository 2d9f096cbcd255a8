/*
 * Parses a raw JSON string into a BaseDeviceParamResponse whose target Type is supplied by
 * StorageFormatParamToken.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class FormatResponseParserB implements Function<String, BaseDeviceParamResponse<?>> {

    public static final FormatResponseParserB INSTANCE = new FormatResponseParserB();

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        // A fresh token is built on each call, and the cast below is unchecked.
        Type type = new StorageFormatParamToken().getType();
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
