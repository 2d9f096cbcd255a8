/*
 * Logs the raw settings-page reply at info level, then parses it into a BaseDeviceParamResponse
 * typed by SettingsPageParamToken.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class SettingsPageParser implements Function<Object, Object> {

  public static final SettingsPageParser INSTANCE = new SettingsPageParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    // The full reply text goes into the log before parsing, so a malformed reply is still
    // recorded.
    Log.i("SettingsPageManager", "getSettingsPage: " + it);
    Type type = new SettingsPageParamToken().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
