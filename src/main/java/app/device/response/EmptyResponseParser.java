package app.device.response;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Turns a JSON string into a response whose data type is fixed by PanoramaEmptyResponseType.
 */
public final class EmptyResponseParser implements Function<Object, Object> {

  public static final EmptyResponseParser INSTANCE = new EmptyResponseParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new PanoramaEmptyResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
