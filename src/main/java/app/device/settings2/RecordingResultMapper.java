/*
 * Unwraps a parsed BaseDeviceParamResponse into a Result: Success with the body's data when the
 * result is "success", and Error otherwise.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class RecordingResultMapper implements Function<Object, Object> {

  public final PlainMarkerSix manager;

  public RecordingResultMapper(PlainMarkerSix manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // The Error holds an IllegalStateException with a fixed message, and the body's reason is
      // not carried along.
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
