/*
 * Parses a raw JSON reply into a BaseDeviceParamResponse typed by DeviceFormatAckResponseType, and
 * the shared INSTANCE holds no state.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class EmptyPayloadParser implements Function<Object, Object> {

  public static final EmptyPayloadParser INSTANCE = new EmptyPayloadParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new DeviceFormatAckResponseType().getType();
    // The cast throws ClassCastException if the parsed object is not a BaseDeviceParamResponse.
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
