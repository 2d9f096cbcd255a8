/*
 * Logs the raw reply under the WdrManager tag at info level, then parses it into a
 * BaseDeviceParamResponse typed by WdrResponseType.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class WdrParser implements Function<Object, Object> {

  public final SettingsKeys manager;

  public WdrParser(SettingsKeys manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Log.i("WdrManager", "getWdr: " + it);
    // Logging comes first, so the raw text is kept even when Json.fromJson then fails.
    Type type = new WdrResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
