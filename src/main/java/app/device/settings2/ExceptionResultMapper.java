/*
 * Maps a parsed response to a Result. When the CommonUtils check against "success" passes, it
 * returns Success carrying the body's data; otherwise it returns Error wrapping an Exception whose
 * message is the body's result text, for example "busy".
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import app.util.CommonUtils;
import io.reactivex.functions.Function;

public final class ExceptionResultMapper implements Function {
    public static final ExceptionResultMapper INSTANCE = new ExceptionResultMapper();

    @Override
    public final Object apply(Object o) {
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) o;
        return CommonUtils.responseResultEquals(baseDeviceParamResponse, "it", "success") ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new Exception(baseDeviceParamResponse.getBody().getResult()));
    }
}
