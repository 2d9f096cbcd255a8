/*
 * Maps a parsed BaseDeviceParamResponse to a Result. On failure it first logs the device's reason
 * under the PanoramaManager tag, then wraps that reason in the Error.
 */
package app.device.response;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;

public final class PanoramaResponseMapper implements Function<Object, Object> {

  public static final PanoramaResponseMapper INSTANCE = new PanoramaResponseMapper();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if (CommonUtils.responseResultEqualsReversed(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      // String.valueOf turns a null reason into the text null for the log line.
      Log.e("PanoramaManager", String.valueOf(it.getBody().getReason()));
      return new Result.Error(new IllegalStateException(it.getBody().getReason()));
    }
  }
}
