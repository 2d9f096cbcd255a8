/*
 * Converts a parsed device response into a Result for its PlainMarkerTen owner. It returns Success
 * with the body data when the body result is exactly "success", and Error wrapping
 * IllegalStateException("failed") otherwise.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;

/**
 * Maps a parsed PlainMarkerTen reply to a Result.
 */
public final class DeviceParamResponseMapper implements Function<Object, Object> {
    public final PlainMarkerTen owner;

    public DeviceParamResponseMapper(PlainMarkerTen waterMarkManager)  {
        this.owner = waterMarkManager;
    }

    @Override
    public final Object apply(Object obj) {
        PlainMarkerTen waterMarkManager = this.owner;
        BaseDeviceParamResponse $waterMarkData = (BaseDeviceParamResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(waterMarkManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($waterMarkData, "it");
        // For example, result "success" with data D yields Success(D), while result "ok" or null
        // yields Error("failed").
        return  Intrinsics.areEqual("success", $waterMarkData.getBody().getResult()) ? new Result.Success<>($waterMarkData.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
