/*
 * Turns a parsed debug reply into a Result. It gives Success with the body data only when the body
 * result equals "success", and an Error with IllegalStateException("failed") for every other
 * value.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;

/**
 * Maps a parsed PlainMarkerThree reply to a Result.
 */
public final class DebugResponseMapper implements Function<Object, Object> {
    public final PlainMarkerThree owner;

    public DebugResponseMapper(PlainMarkerThree deviceInfoManager)  {
        this.owner = deviceInfoManager;
    }

    @Override
    public final Object apply(Object obj) {
        PlainMarkerThree deviceInfoManager = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfoManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // A null result string yields Error rather than throwing, but a null getBody() throws
        // NullPointerException when it is dereferenced.
        return  Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
