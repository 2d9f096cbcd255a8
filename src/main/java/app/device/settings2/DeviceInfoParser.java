/*
 * Logs the raw device-info reply under the AboutDeviceActivity tag, then parses it into a
 * BaseDeviceParamResponse typed by DeviceInfoResponseType.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class DeviceInfoParser implements Function<Object, Object> {

  public static final DeviceInfoParser INSTANCE = new DeviceInfoParser();

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    // Logging happens before parsing, so the raw text is recorded even if parsing then fails.
    Log.e("AboutDeviceActivity", "getDeviceInfo = " + it);
    Type type = new DeviceInfoResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
