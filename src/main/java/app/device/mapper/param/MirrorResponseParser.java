/*
 * Stateless RxJava mapping function that parses a raw response string into a
 * BaseDeviceParamResponse, with its generic shape taken from the MirrorType type object.
 */
package app.device.mapper.param;

import app.json2.Json;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class MirrorResponseParser implements Function {
   public static final MirrorResponseParser INSTANCE = new MirrorResponseParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // A null string is rejected here, before any parsing starts.
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new MirrorType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<BaseD\u2026se<MirrorData>>() {}.type");
      return (BaseDeviceParamResponse)Json.fromJson(it, type);
   }
}
