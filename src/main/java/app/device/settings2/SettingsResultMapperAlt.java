/*
 * Converts a parsed BaseDeviceParamResponse into Result.Success with its data, or otherwise into
 * Result.Error with a fixed "failed" message.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class SettingsResultMapperAlt implements Function<Object, Object> {

  public final PlainMarkerNine manager;

  public SettingsResultMapperAlt(PlainMarkerNine manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    // The cast throws ClassCastException for other inputs, which an RxJava map step reports as an
    // error.
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
