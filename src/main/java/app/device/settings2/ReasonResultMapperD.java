/*
 * Maps a parsed response to a Result using CommonUtils.responseResultEqualsReversed against
 * "success". Success carries the body's data; Error wraps an IllegalStateException whose message
 * is the body's reason, not its result text.
 */
package app.device.settings2;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class ReasonResultMapperD implements Function {
    public static final ReasonResultMapperD INSTANCE = new ReasonResultMapperD();

    @Override
    public final Object apply(Object o) {
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) o;
        return CommonUtils.responseResultEqualsReversed(baseDeviceParamResponse, "it", "success") ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException(baseDeviceParamResponse.getBody().getReason()));
    }
}
