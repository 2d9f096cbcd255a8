/*
 * Stateless RxJava mapping function that parses a raw response string into a
 * BaseDeviceParamResponse, with its generic shape taken from the DeviceParamEmptyTypeAlt type
 * object.
 */
package app.device.mapper.base;

import app.json2.Json;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class DeviceParamResponseParser implements Function {
   public static final DeviceParamResponseParser INSTANCE = new DeviceParamResponseParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // A null string is rejected here, before any parsing starts.
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new DeviceParamEmptyTypeAlt()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026nse<EmptyData>>() {}.type");
      return (BaseDeviceParamResponse)Json.fromJson(it, type);
   }
}
