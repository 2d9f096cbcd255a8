package app.device.response;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;

/**
 * Input must already be parsed; a raw String fails the cast with ClassCastException.
 */
public final class DataResponseMapper implements d_2 {

  public static final DataResponseMapper INSTANCE = new DataResponseMapper();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if (CommonUtils.responseResultEqualsReversed(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException(it.getBody().getReason()));
    }
  }
}
