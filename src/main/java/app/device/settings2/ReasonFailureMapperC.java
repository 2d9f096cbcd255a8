/*
 * Maps a parsed device response to a Result. CommonUtils.responseResultEqualsReversed is checked
 * against "success" to choose between Success with the body's data and Error with an
 * IllegalStateException.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.result.Result.Error;
import app.result.Result.Success;
import app.util.CommonUtils;

public final class ReasonFailureMapperC implements Function<BaseDeviceParamResponse<?>, Object> {

    public static final ReasonFailureMapperC INSTANCE = new ReasonFailureMapperC();

    @Override
    public Object apply(BaseDeviceParamResponse<?> it) {
        // The reason is read only on the failure branch, so a successful response never needs one.
        return (CommonUtils.responseResultEqualsReversed(it, "it", "success") ?
                new Success<>(it.getBody().getData()) :
                new Error(new IllegalStateException(it.getBody().getReason())));
    }
}
