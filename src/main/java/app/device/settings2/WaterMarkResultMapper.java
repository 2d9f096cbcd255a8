/*
 * Turns a parsed BaseDeviceParamResponse into a Result: Success with its data when the body's
 * result is "success", and Error otherwise.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class WaterMarkResultMapper implements Function<Object, Object> {

  public final PlainMarkerTen manager;

  public WaterMarkResultMapper(PlainMarkerTen manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // The device's reason is dropped, so callers only see the message "failed".
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
