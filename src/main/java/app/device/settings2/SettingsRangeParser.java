package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Converts the device's JSON reply into a response typed by AudioSettingsRangeResponseType; input must be a
 * String.
 */
public final class SettingsRangeParser implements Function<Object, Object> {

  public static final SettingsRangeParser INSTANCE = new SettingsRangeParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new AudioSettingsRangeResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
