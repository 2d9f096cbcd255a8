/*
 * Stateless RxJava Function from a parsed BaseDeviceParamResponse to a Result, so the shared
 * INSTANCE can be reused across streams.
 */
package app.device.response;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class DeviceResponseMapper implements Function<Object, Object> {

  public static final DeviceResponseMapper INSTANCE = new DeviceResponseMapper();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // Any response the CommonUtils check rejects, not only an explicit failure, takes the Error
    // branch.
    if (CommonUtils.responseResultEqualsReversed(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException(it.getBody().getReason()));
    }
  }
}
