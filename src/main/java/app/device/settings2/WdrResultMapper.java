/*
 * Maps a parsed BaseDeviceParamResponse to a Result, treating only an exact "success" result as
 * Success and wrapping its data.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class WdrResultMapper implements Function<Object, Object> {

  public final SettingsKeys manager;

  public WdrResultMapper(SettingsKeys manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // A null result compares false here, which gives Result.Error instead of a
    // NullPointerException.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
