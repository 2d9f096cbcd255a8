/*
 * Parses a raw JSON String into a BaseDeviceParamResponse whose data type comes from
 * EmptyParamTokenTwo.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class ExposureEmptyParserAlt implements Function<Object, Object> {

  public static final ExposureEmptyParserAlt INSTANCE = new ExposureEmptyParserAlt();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    // A new token is created on every call, and only its getType result is used here.
    Type type = new EmptyParamTokenTwo().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
