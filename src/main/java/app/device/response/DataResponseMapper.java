/*
 * Turns a parsed BaseDeviceParamResponse into a Result through an RxJava Function: Success holds
 * the body's data, and Error wraps the body's reason.
 */
package app.device.response;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class DataResponseMapper implements Function<Object, Object> {

  public static final DataResponseMapper INSTANCE = new DataResponseMapper();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if (CommonUtils.responseResultEqualsReversed(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // The reason text becomes the exception message unchanged, so callers see the device's own
      // reason.
      return new Result.Error(new IllegalStateException(it.getBody().getReason()));
    }
  }
}
