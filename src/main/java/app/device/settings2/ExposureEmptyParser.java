package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Stateless parser typed by DeviceSaveAckResponseType; input must be the raw JSON String.
 */
public final class ExposureEmptyParser implements Function<Object, Object> {

  public static final ExposureEmptyParser INSTANCE = new ExposureEmptyParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new DeviceSaveAckResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
