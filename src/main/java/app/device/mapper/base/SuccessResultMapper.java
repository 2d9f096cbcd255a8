/*
 * Maps a parsed BaseDeviceParamResponse to Success with the body's data, or to Error with a plain
 * Exception whose message is always "failed".
 */
package app.device.mapper.base;

import app.result.Result.Error;
import app.result.Result.Success;
import app.util.CommonUtils;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

public final class SuccessResultMapper implements Function {
   public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

   @Override
   public final Object apply(Object o) {
      BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
      // The body's result and reason are dropped on the failure branch.
      return CommonUtils.responseResultEquals(it, "it", "success") ? new Success<>(it.getBody().getData()) : new Error(new Exception("failed"));
   }
}
