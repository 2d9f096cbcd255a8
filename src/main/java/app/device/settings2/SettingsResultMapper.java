/*
 * Maps a parsed BaseDeviceParamResponse to a Result, choosing Success only when the body's result
 * equals "success" exactly.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class SettingsResultMapper implements Function<Object, Object> {

  public final PlainMarkerNine manager;

  public SettingsResultMapper(PlainMarkerNine manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // The check is case-sensitive and null-safe, so "Success" and a null result both lead to
    // Result.Error.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
