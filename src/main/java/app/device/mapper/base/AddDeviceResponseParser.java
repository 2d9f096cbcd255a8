/*
 * Stateless RxJava mapping function that parses a raw response string into an
 * AddDeviceResponseBody through Json.fromJson, using the type object from AddDeviceResponseType;
 * one shared INSTANCE serves every call.
 */
package app.device.mapper.base;

import app.json2.Json;

import com.module.core.bean.AddDeviceResponseBody;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class AddDeviceResponseParser implements Function {
   public static final AddDeviceResponseParser INSTANCE = new AddDeviceResponseParser();

   @Override
   public final Object apply(Object o) {
      // Any input that is not a String fails this cast with ClassCastException.
      String it = (String) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new AddDeviceResponseType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<AddDe\u2026ceResponseBody>() {}.type");
      return (AddDeviceResponseBody)Json.fromJson(it, type);
   }
}
