/*
 * Maps a parsed BaseDeviceParamResponse to a Result with three outcomes. A result of "success"
 * gives Success with the body's data. A reason asking to configure the position first gives an
 * Error carrying that reason, and any other case gives an Error carrying the result text.
 */
package app.device.mapper.param;

import app.result.Result.Error;
import app.result.Result.Success;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PositionConfigResponseMapper implements Function {
   /**
    * The owner is only checked for null; apply reads nothing else from it.
    */
   public final PreviewStubC owner;

   public PositionConfigResponseMapper(PreviewStubC owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o) {
      PreviewStubC owner = this.owner;
      BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      Object result;
      // Intrinsics.areEqual accepts null, so a missing result falls through to the error branches.
      if (Intrinsics.areEqual("success", it.getBody().getResult())) {
         result = new Success<>(it.getBody().getData());
      } else if (Intrinsics.areEqual("Please config position first", it.getBody().getReason())) {
         // The missing-position reason is passed on as the error message.
         result = new Error(new IllegalStateException(it.getBody().getReason()));
      } else {
         // For example, a result of "fail" with any other reason gives the message "fail".
         result = new Error(new IllegalStateException(it.getBody().getResult()));
      }

      return result;
   }
}
