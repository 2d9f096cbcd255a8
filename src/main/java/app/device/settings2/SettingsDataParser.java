package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Parses raw JSON typed by AudioSettingsResponseType; the shared INSTANCE keeps no state.
 */
public final class SettingsDataParser implements Function<Object, Object> {

  public static final SettingsDataParser INSTANCE = new SettingsDataParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new AudioSettingsResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
