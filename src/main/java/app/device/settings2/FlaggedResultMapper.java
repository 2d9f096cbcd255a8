/*
 * Maps a parsed BaseDeviceParamResponse to a Result by checking that the body's result equals
 * "success".
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class FlaggedResultMapper implements Function<Object, Object> {

  public final PlainMarkerThree manager;

  public FlaggedResultMapper(PlainMarkerThree manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // Comparing from the literal side means a null result goes to the Error branch instead of
    // throwing.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
