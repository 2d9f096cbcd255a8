package app.device.response;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Input must be a String; the result's data type is whatever PanoramaResponseType describes.
 */
public final class ResponseBodyParser implements Function<Object, Object> {

  public static final ResponseBodyParser INSTANCE = new ResponseBodyParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new PanoramaResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
