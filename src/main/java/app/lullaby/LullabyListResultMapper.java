/*
 * Maps a parsed lullaby list response to a Result: a Success that holds the body data when the
 * result is "success", and otherwise an Error built from the LullabyListData reason.
 */
package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.module.core.bean.param.LullabyListData;

import app.result.Result.Error;
import app.result.Result.Success;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LullabyListResultMapper implements Function {
    public final LullabyApi service;

    @Override
    public final Object apply(Object obj) {
        LullabyApi service = this.service;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        // Both checks throw on null, so the mapper needs a non-null LullabyApi and a non-null
        // response.
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // areEqual is null-safe, so a null result counts as failure. For result "error", the data
        // is cast to LullabyListData and its reason becomes the exception message.
        return Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new Success<>(baseDeviceParamResponse.getBody().getData()) : new Error(new IllegalStateException(((LullabyListData) baseDeviceParamResponse.getBody().getData()).getReason()));
    }

    public LullabyListResultMapper(LullabyApi lullabyApi) {
        this.service = lullabyApi;
    }
}
