/*
 * Turns a parsed BaseDeviceParamResponse into a Result for an RxJava chain, with success decided
 * by an exact match on "success".
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class SensorResultMapper implements Function<Object, Object> {

  public final MotionDetectionApi manager;

  public SensorResultMapper(MotionDetectionApi manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // A null result string yields Result.Error here rather than a NullPointerException.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
