package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Parses a JSON String into a response whose data shape comes from MotionDetectionRangeParamToken.
 */
public final class ExposureRangeParser implements Function<Object, Object> {

  public static final ExposureRangeParser INSTANCE = new ExposureRangeParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new MotionDetectionRangeParamToken().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
