/*
 * Parses a raw JSON string into a BaseDeviceParamResponse whose target Type is supplied by
 * RecordingAckResponseType.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.json2.Json;

import java.lang.reflect.Type;

public final class EmptyResponseParser2 implements Function<String, BaseDeviceParamResponse<?>> {

    /**
     * The class has no fields, so this single shared instance serves every call.
     */
    public static final EmptyResponseParser2 INSTANCE = new EmptyResponseParser2();

    @Override
    public BaseDeviceParamResponse<?> apply(String it) {
        Type type = new RecordingAckResponseType().getType();
        return (BaseDeviceParamResponse<?>) Json.fromJson(it, type);
    }
}
