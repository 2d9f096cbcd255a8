/*
 * Logs the raw reply under the WaterMarkManager tag, then parses it into a BaseDeviceParamResponse
 * whose data type WaterMarkResponseType gives.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class WaterMarkParser implements Function<Object, Object> {

  public final PlainMarkerTen manager;

  public WaterMarkParser(PlainMarkerTen manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    String it = (String) o;
    Log.i("WaterMarkManager", "getWaterMark: " + it);
    // A fresh type token is built on each call, and only its getType result is used.
    Type type = new WaterMarkResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
