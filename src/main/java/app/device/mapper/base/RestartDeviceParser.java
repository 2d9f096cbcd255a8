/*
 * Logs a restart-device response at error level and then parses it into a BaseDeviceParamResponse,
 * using the DeviceParamEmptyType type object for its generic shape.
 */
package app.device.mapper.base;

import app.json2.Json;
import app.util.CommonUtils;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;


public final class RestartDeviceParser implements Function {
   public static final RestartDeviceParser INSTANCE = new RestartDeviceParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // The log message is built and written before parsing, so the raw text is recorded even when
      // Json.fromJson throws on it.
      String message = CommonUtils.checkAndConcat(it, "it", "restartDevice = ", it);
      Log.e("restartDevice", message);

      Type type = (new DeviceParamEmptyType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
      return (BaseDeviceParamResponse)Json.fromJson(it, type);
   }
}
