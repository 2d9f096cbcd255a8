/*
 * Maps a parsed BaseDeviceParamResponse to Success holding the body's data, or to Error wrapping
 * an ApiResultException built from the body's result and reason, so callers receive both texts.
 */
package app.device.mapper.param;

import app.request.error.ApiResultException;
import app.result.Result.Error;
import app.result.Result.Success;
import app.util.CommonUtils;

import com.module.core.bean.param.BaseDeviceParamResponse;

import io.reactivex.functions.Function;

public final class ReasonErrorResponseMapper implements Function {
   public static final ReasonErrorResponseMapper INSTANCE = new ReasonErrorResponseMapper();

   @Override
   public final Object apply(Object o) {
      BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
      // CommonUtils decides the branch from the response and "success".
      return CommonUtils.responseResultEqualsReversed(it, "it", "success") ? new Success<>(it.getBody().getData()) : new Error(new ApiResultException(it.getBody().getResult(), it.getBody().getReason()));
   }
}
