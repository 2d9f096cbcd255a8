/*
 * Used as an RxJava Function: the input must be the reply String, and the output is cast to
 * BaseDeviceParamResponse.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Stateless parser; the data type produced depends on MotionDetectionParamToken.
 */
public final class DetectionParser implements Function<Object, Object> {

  public static final DetectionParser INSTANCE = new DetectionParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    // A new token object is built on each call, and getType supplies the generic type that
    // Json.fromJson is given.
    Type type = new MotionDetectionParamToken().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
