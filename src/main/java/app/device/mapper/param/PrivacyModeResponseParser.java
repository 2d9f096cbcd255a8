/*
 * Stateless RxJava mapping function that parses a raw response string into a
 * BaseDeviceParamResponse, with its generic shape taken from the PrivacyModeType type object.
 */
package app.device.mapper.param;

import app.json2.Json;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class PrivacyModeResponseParser implements Function {
   public static final PrivacyModeResponseParser INSTANCE = new PrivacyModeResponseParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // A null string is rejected here, before any parsing starts.
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new PrivacyModeType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026ivacyModeData>>() {}.type");
      return (BaseDeviceParamResponse)Json.fromJson(it, type);
   }
}
