/*
 * Logs the raw recording-range reply under the RecordingManager tag at info level, then parses it
 * into a BaseDeviceParamResponse typed by RecordingRangeResponseType.
 */
package app.device.settings2;

import app.json2.Json;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public final class RecordingRangeParser implements Function<Object, Object> {

  public final PlainMarkerSix manager;

  public RecordingRangeParser(PlainMarkerSix manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    // A non-String input throws ClassCastException here, before anything is logged.
    String it = (String) o;
    Log.i("RecordingManager", "getRange: " + it);
    Type type = new RecordingRangeResponseType().getType();
    return (BaseDeviceParamResponse) Json.fromJson(it, type);
  }
}
