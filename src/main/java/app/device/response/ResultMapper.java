/*
 * Unwraps a parsed BaseDeviceParamResponse into Result.Success with its data, or into Result.Error
 * with its reason, as an RxJava Function.
 */
package app.device.response;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class ResultMapper implements Function<Object, Object> {

  public static final ResultMapper INSTANCE = new ResultMapper();

  @Override
  public final Object apply(Object o) {
    // An input that is not a BaseDeviceParamResponse throws ClassCastException here, which an
    // RxJava map step reports as an error.
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if (CommonUtils.responseResultEqualsReversed(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException(it.getBody().getReason()));
    }
  }
}
