/*
 * Maps a parsed response to a Result. It returns Success with the body's data when the CommonUtils
 * check against "success" passes; otherwise it returns Error with an Exception whose message is
 * always "failed", whatever the body says.
 */
package app.device.settings2;

import app.result.Result;
import app.util.CommonUtils;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;

public final class FailedResultMapper implements Function {
    public static final FailedResultMapper INSTANCE = new FailedResultMapper();

    @Override
    public final Object apply(Object o) {
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) o;
        return CommonUtils.responseResultEquals(baseDeviceParamResponse, "it", "success") ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new Exception("failed"));
    }
}
