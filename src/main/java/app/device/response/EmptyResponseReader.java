package app.device.response;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Parses JSON with PanoramaEmptyAckResponseType; swapping in PanoramaEmptyResponseType would change the data type
 * produced.
 */
public final class EmptyResponseReader implements Function<Object, Object> {

  public static final EmptyResponseReader INSTANCE = new EmptyResponseReader();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new PanoramaEmptyAckResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
