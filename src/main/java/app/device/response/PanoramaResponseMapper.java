package app.device.response;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import h.a.y.d_2;

/**
 * Like the other mappers, but failures are also logged under the "PanoramaManager" tag.
 */
public final class PanoramaResponseMapper implements d_2 {

  public static final PanoramaResponseMapper INSTANCE = new PanoramaResponseMapper();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    if (CommonUtils.responseResultEqualsReversed(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      Log.e("PanoramaManager", String.valueOf(it.getBody().getReason()));
      return new Result.Error(new IllegalStateException(it.getBody().getReason()));
    }
  }
}
