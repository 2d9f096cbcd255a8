/*
 * Maps a parsed device response to a Result. If the body's result equals "success" exactly, it
 * returns Success with the body's data; otherwise it returns Error with
 * IllegalStateException("failed").
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.result.Result.Error;
import app.result.Result.Success;

public final class OwnedSuccessMapperC implements Function<BaseDeviceParamResponse<?>, Object> {

    public final PlainMarkerTwelve owner;

    public OwnedSuccessMapperC(PlainMarkerTwelve owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(BaseDeviceParamResponse<?> it) {
        // The body itself must be non-null, because getResult is called on it directly.
        return ("success".equals(it.getBody().getResult()) ?
                new Success<>(it.getBody().getData()) :
                new Error(new IllegalStateException("failed")));
    }
}
