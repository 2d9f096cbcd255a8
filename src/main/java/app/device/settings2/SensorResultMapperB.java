/*
 * Result mapper for a parsed BaseDeviceParamResponse in which the body's result string alone
 * decides between Success with data and Error.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class SensorResultMapperB implements Function<Object, Object> {

  public final MotionDetectionApi manager;

  public SensorResultMapperB(MotionDetectionApi manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    // An input that is not a BaseDeviceParamResponse throws ClassCastException, which an RxJava
    // map step reports as an error.
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
