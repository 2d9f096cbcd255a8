/*
 * Maps a parsed BaseDeviceParamResponse to Result.Success holding its data, or to Result.Error
 * when the body's result is not "success".
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class SensorResultMapperAlt implements Function<Object, Object> {

  public final MotionDetectionApi manager;

  public SensorResultMapperAlt(MotionDetectionApi manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // Every failure gets the same message "failed", whatever the device reported.
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
