/*
 * Maps a parsed BaseDeviceParamResponse to Success with the body's data when its result is
 * "success". Otherwise it gives an Error whose IllegalStateException always reads "failed".
 */
package app.device.mapper.param;

import app.result.Result.Error;
import app.result.Result.Success;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResponseMapper implements Function {
   /**
    * The owner is only checked for null; apply reads nothing else from it.
    */
   public final PreviewStubC owner;

   public SuccessResponseMapper(PreviewStubC owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o) {
      PreviewStubC owner = this.owner;
      BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      // Putting "success" first makes a null result count as failure rather than throwing.
      return Intrinsics.areEqual("success", it.getBody().getResult()) ? new Success<>(it.getBody().getData()) : new Error(new IllegalStateException("failed"));
   }
}
