/*
 * Parses a raw JSON string into a BaseDeviceParamResponse, using the Type built by
 * DeterrenceChannelParamToken to describe the expected response shape.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class ChannelDataParser2 implements Function<String, BaseDeviceParamResponse<?>> {

    public static final ChannelDataParser2 INSTANCE = new ChannelDataParser2();

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        Type type = new DeterrenceChannelParamToken().getType();
        // The parser returns a general result, so the cast to BaseDeviceParamResponse is
        // unchecked.
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
