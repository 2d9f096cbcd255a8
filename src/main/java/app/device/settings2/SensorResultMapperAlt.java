package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;

public final class SensorResultMapperAlt implements d_2 {

  public final SensorManager manager;

  public SensorResultMapperAlt(SensorManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // Only the exact "success" passes data through; null goes to Error.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // The body's reason is not used; every failure reports just "failed".
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
