/*
 * Parses a response string into a List through Json.fromJson, with the element shape taken from
 * the GetShareDevicesType type object.
 */
package app.device.mapper.base;

import app.json2.Json;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class MutableListParser implements Function {
   public static final MutableListParser INSTANCE = new MutableListParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Type type = (new GetShareDevicesType()).getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Mutab\u2026sResponseBody>>() {}.type");
      // The cast is to a raw List, so nothing here checks the element types.
      return (List)Json.fromJson(it, type);
   }
}
