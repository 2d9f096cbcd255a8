/*
 * Maps a parsed BaseDeviceParamResponse to a Result using the CommonUtils check against "success",
 * and the shared INSTANCE keeps no state.
 */
package app.device.settings2;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class PlainResultMapper implements Function<Object, Object> {

  public static final PlainResultMapper INSTANCE = new PlainResultMapper();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if (CommonUtils.responseResultEquals(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // Failures wrap a plain Exception rather than an IllegalStateException, and the body's
      // reason is dropped.
      return new Result.Error(new Exception("failed"));
    }
  }
}
