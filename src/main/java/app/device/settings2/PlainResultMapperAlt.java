/*
 * Stateless RxJava Function from BaseDeviceParamResponse to Result that decides success through
 * CommonUtils.responseResultEquals with the "success" literal.
 */
package app.device.settings2;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class PlainResultMapperAlt implements Function<Object, Object> {

  public static final PlainResultMapperAlt INSTANCE = new PlainResultMapperAlt();

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // On success the body's data is passed through as is, while on failure only the fixed message
    // "failed" remains.
    if (CommonUtils.responseResultEquals(it, "it", "success")) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new Exception("failed"));
    }
  }
}
