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

public final class OwnedSuccessMapperB implements Function<BaseDeviceParamResponse<?>, Object> {

    public final PlainMarkerOne owner;

    public OwnedSuccessMapperB(PlainMarkerOne owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(BaseDeviceParamResponse<?> it) {
        // The check is case-sensitive and null-tolerant: a null result or "Success" both lead to
        // Error.
        return ("success".equals(it.getBody().getResult()) ?
                new Success<>(it.getBody().getData()) :
                new Error(new IllegalStateException("failed")));
    }
}
