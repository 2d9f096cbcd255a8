/*
 * Turns a parsed device response into a Result. When CommonUtils.responseResultEquals accepts it
 * against "success", the result is Success carrying the body's data; otherwise it is Error holding
 * Exception("failed").
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.result.Result.Error;
import app.result.Result.Success;
import app.util.CommonUtils;

public final class ExceptionFailureMapperC implements Function<BaseDeviceParamResponse<?>, Object> {

    public static final ExceptionFailureMapperC INSTANCE = new ExceptionFailureMapperC();

    @Override
    public Object apply(BaseDeviceParamResponse<?> it) {
        // The body's data is read only on the success branch, and every failure carries the same
        // "failed" message.
        return (CommonUtils.responseResultEquals(it, "it", "success") ?
                new Success<>(it.getBody().getData()) :
                new Error(new Exception("failed")));
    }
}
