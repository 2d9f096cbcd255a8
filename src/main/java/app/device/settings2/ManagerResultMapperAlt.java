/*
 * RxJava Function that turns a parsed BaseDeviceParamResponse into a Result, where only an exact,
 * case-sensitive "success" counts as success.
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class ManagerResultMapperAlt implements Function<Object, Object> {

  public final PlainMarkerEight manager;

  public ManagerResultMapperAlt(PlainMarkerEight manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object o) {
    BaseDeviceParamResponse it = (BaseDeviceParamResponse) o;
    // For example, "SUCCESS" and null both produce Result.Error, since this equals check is
    // case-sensitive and null-safe.
    if ("success".equals(it.getBody().getResult())) {
      return new Result.Success<>(it.getBody().getData());
    } else {
      return new Result.Error(new IllegalStateException("failed"));
    }
  }
}
