/*
 * Parses a raw JSON string into a BaseDeviceParamResponse whose target Type is provided by
 * PowerResponseType.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class PowerDataParser implements Function<String, BaseDeviceParamResponse<?>> {

    public static final PowerDataParser INSTANCE = new PowerDataParser();

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        // A fresh type object is built on each call, and the cast below is unchecked.
        Type type = new PowerResponseType().getType();
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
