package app.device.response;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;

import java.lang.reflect.Type;

/**
 * Turns a JSON string into a response whose data type is fixed by EmptyDataTypeRef.
 */
public final class EmptyResponseParser implements d_2 {

  public static final EmptyResponseParser INSTANCE = new EmptyResponseParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new EmptyDataTypeRef().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
