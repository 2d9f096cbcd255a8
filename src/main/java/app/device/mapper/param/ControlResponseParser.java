/*
 * Stateless RxJava mapping function that parses a raw response string into a
 * BaseDeviceParamResponse, with its generic shape taken from the PtzControlType type object.
 */
package app.device.mapper.param;

import app.json2.Json;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class ControlResponseParser implements Function {
   public static final ControlResponseParser INSTANCE = new ControlResponseParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // A null string is rejected here, before any parsing starts.
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new PtzControlType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026lResponseData>>() {}.type");
      return (BaseDeviceParamResponse)Json.fromJson(it, type);
   }
}
