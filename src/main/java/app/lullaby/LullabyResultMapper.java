/*
 * Maps a parsed lullaby response to a Result: a Success that holds the body data when the result
 * is exactly "success", and otherwise an Error.
 */
package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.result.Result.Error;
import app.result.Result.Success;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LullabyResultMapper implements Function {
    public final LullabyApi service;

    @Override
    public final Object apply(Object obj) {
        LullabyApi service = this.service;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        // Both checks throw on null, so the mapper needs a non-null LullabyApi and a non-null
        // response.
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // Unlike the typed lullaby mappers, this one never reads a reason from the data. For
        // result "busy", the exception message is "busy", and a null result gives a null message.
        return Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new Success<>(baseDeviceParamResponse.getBody().getData()) : new Error(new IllegalStateException(baseDeviceParamResponse.getBody().getResult()));
    }

    public LullabyResultMapper(LullabyApi lullabyApi) {
        this.service = lullabyApi;
    }
}
