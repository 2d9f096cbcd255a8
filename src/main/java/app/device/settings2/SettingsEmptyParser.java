package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * Parses raw JSON with EmptyParamTokenEleven; a fresh type reference is built on every call.
 */
public final class SettingsEmptyParser implements Function<Object, Object> {

  public static final SettingsEmptyParser INSTANCE = new SettingsEmptyParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Type type = new EmptyParamTokenEleven().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
