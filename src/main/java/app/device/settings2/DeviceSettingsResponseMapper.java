/*
 * Checks a parsed device settings response and wraps its body data in Result.Success when the
 * result field matches "success" exactly. Otherwise it returns Result.Error with
 * IllegalStateException("failed"), and any reason the device sent is not used.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;

/**
 * Maps a parsed device settings reply to a Result for PlainMarkerEight.
 */
public final class DeviceSettingsResponseMapper implements Function<Object, Object> {
    public final PlainMarkerEight owner;

    public DeviceSettingsResponseMapper(PlainMarkerEight settingsManager)  {
        this.owner = settingsManager;
    }

    @Override
    public final Object apply(Object obj) {
        PlainMarkerEight settingsManager = this.owner;
        BaseDeviceParamResponse $deviceSettingsData = (BaseDeviceParamResponse) obj;
        // Both the owner and the response must be non-null, or these checks throw before the body
        // is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($deviceSettingsData, "it");
        return  Intrinsics.areEqual("success", $deviceSettingsData.getBody().getResult()) ? new Result.Success<>($deviceSettingsData.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
