/*
 * Turns a parsed BaseDeviceParamResponse into a Success that holds the body data, or into an Error
 * that wraps an IllegalStateException.
 */
package app.device.mapper.param;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.result.Result.Error;
import app.result.Result.Success;
import app.util.CommonUtils;
import io.reactivex.functions.Function;

public final class DeviceResultMapper implements Function<Object, Object> {
    public static final DeviceResultMapper INSTANCE = new DeviceResultMapper();

    @Override
    public final Object apply(Object obj) {
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        // Only the CommonUtils check against "success" picks the branch. On failure, the body's
        // result string itself becomes the exception message, so callers see the status text the
        // reply sent.
        return CommonUtils.responseResultEqualsReversed(baseDeviceParamResponse, "it", "success") ? new Success<>(baseDeviceParamResponse.getBody().getData()) : new Error(new IllegalStateException(baseDeviceParamResponse.getBody().getResult()));
    }
}
