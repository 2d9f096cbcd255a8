/*
 * Converts a parsed BaseDeviceParamResponse into Result.Success carrying its data, or into
 * Result.Error when the body's result is anything but "success".
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class ManagerResultMapper implements Function<Object, Object> {

  public final PlainMarkerEight manager;

  public ManagerResultMapper(PlainMarkerEight manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // The device's reason is not read, so every failure carries the same message "failed".
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
