/*
 * Logs the raw device-info range reply, then parses it into a BaseDeviceParamResponse whose data
 * type DeviceInfoRangeResponseType describes.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class DeviceInfoRangeParser implements Function<Object, Object> {

  public static final DeviceInfoRangeParser INSTANCE = new DeviceInfoRangeParser();

  @Override
  public final Object apply(Object o) {
    // Input must be a String, and anything else throws ClassCastException before the log line
    // runs.
    String it = (String) o;
    Log.e("AboutDeviceActivity", "getDeviceInfoRange = " + it);
    Type type = new DeviceInfoRangeResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
