package app.device.response;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Like ResponseBodyParser but typed by PanoramaInfoResponseType, so the two are not interchangeable.
 */
public final class ResponseBodyReader implements Function<Object, Object> {

  public static final ResponseBodyReader INSTANCE = new ResponseBodyReader();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new PanoramaInfoResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
