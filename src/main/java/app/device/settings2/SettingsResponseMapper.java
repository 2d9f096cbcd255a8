/*
 * Maps a parsed settings response to a Result for its PlainMarkerEight owner. It puts the body
 * data in Success when the result is exactly "success", and returns Error with
 * IllegalStateException("failed") for any other or null result.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;

/**
 * Maps a parsed PlainMarkerEight reply to a Result.
 */
public final class SettingsResponseMapper implements Function<Object, Object> {
    public final PlainMarkerEight owner;

    public SettingsResponseMapper(PlainMarkerEight settingsManager)  {
        this.owner = settingsManager;
    }

    @Override
    public final Object apply(Object obj) {
        PlainMarkerEight settingsManager = this.owner;
       BaseDeviceParamResponse TimeSettingsData  = (BaseDeviceParamResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeSettingsData, "it");
        // The device's own failure reason is not carried into the Error, so every failure message
        // is the fixed text "failed".
        return  Intrinsics.areEqual("success", TimeSettingsData.getBody().getResult()) ? new Result.Success<>(TimeSettingsData.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
