package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;

import java.lang.reflect.Type;

/**
 * Stateless parser; the data type produced depends on DetectionTypeRef.
 */
public final class DetectionParser implements d_2 {

  public static final DetectionParser INSTANCE = new DetectionParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new DetectionTypeRef().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
