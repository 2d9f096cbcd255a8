/*
 * Parses a response string into EmptyData using the EmptyDataTypeAlt type object, and returns a
 * new default EmptyData when the string is empty.
 */
package app.device.mapper.base;

import app.json2.Json;

import com.module.core.bean.param.EmptyData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class EmptyDataParser implements Function {
   public static final EmptyDataParser INSTANCE = new EmptyDataParser();

   @Override
   public final Object apply(Object o) {
      String it = (String) o;
      // A null string is rejected here, so only real strings reach the length check.
      Intrinsics.checkNotNullParameter(it, "it");
      EmptyData emptyData;
      // An empty body yields a default EmptyData.
      if (it.length() == 0) {
         emptyData = new EmptyData();
      } else {
         Type type = (new EmptyDataTypeAlt()).getType();
         Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<EmptyData>() {}.type");
         emptyData = (EmptyData)Json.fromJson(it, type);
      }

      return emptyData;
   }
}
