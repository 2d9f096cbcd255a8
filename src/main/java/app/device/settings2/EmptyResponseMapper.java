/*
 * Maps a parsed response to a Result and hands the success test to
 * CommonUtils.responseResultEqualsReversed. On failure it uses the body's own reason as the error
 * message instead of a fixed text.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import app.result.Result;
import app.util.CommonUtils;

public final class EmptyResponseMapper implements Function<Object, Object> {
    public static final EmptyResponseMapper INSTANCE = new EmptyResponseMapper();

    @Override
    public final Object apply(Object obj) {
       BaseDeviceParamResponse response = (BaseDeviceParamResponse) obj;
        return CommonUtils.responseResultEqualsReversed(response, "it", "success") ? new Result.Success<>(response.getBody().getData()) : new Result.Error(new IllegalStateException(response.getBody().getReason()));
    }
}
