package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;

import java.lang.reflect.Type;

/**
 * Parses raw JSON with SettingsEmptyTypeRef; a fresh type reference is built on every call.
 */
public final class SettingsEmptyParser implements d_2 {

  public static final SettingsEmptyParser INSTANCE = new SettingsEmptyParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new SettingsEmptyTypeRef().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
