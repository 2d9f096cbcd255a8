/*
 * Turns a parsed BaseDeviceParamResponse into a Result: Success wraps the body's data, and Error
 * wraps an IllegalStateException whose message is the body's result text.
 */
package app.device.mapper.param;

import app.result.Result.Error;
import app.result.Result.Success;
import app.util.CommonUtils;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

public final class StateErrorResponseMapperE implements Function {
   public static final StateErrorResponseMapperE INSTANCE = new StateErrorResponseMapperE();

   @Override
   public final Object apply(Object o) {
      BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
      // CommonUtils compares the response with "success" to pick the branch.
      return CommonUtils.responseResultEqualsReversed(it, "it", "success") ? new Success<>(it.getBody().getData()) : new Error(new IllegalStateException(it.getBody().getResult()));
   }
}
