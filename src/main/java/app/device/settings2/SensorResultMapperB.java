package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;

public final class SensorResultMapperB implements d_2 {

  public final SensorManager manager;

  public SensorResultMapperB(SensorManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // Null-safe, exact match: only "success" yields Success; any other result, null included,
    // yields Error.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
