/*
 * Stateless RxJava mapping function that parses a raw response string into a
 * BaseDeviceParamResponse, with its generic shape taken from the BabyModeType type object.
 */
package app.device.mapper.param;

import app.json2.Json;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class BabyModeResponseParser implements Function {
   public static final BabyModeResponseParser INSTANCE = new BabyModeResponseParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // A null string is rejected here, before any parsing starts.
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new BabyModeType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026<BabyModeData>>() {}.type");
      return (BaseDeviceParamResponse)Json.fromJson(it, type);
   }
}
