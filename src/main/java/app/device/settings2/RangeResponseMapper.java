/*
 * Turns a parsed range response into a Result. It gives Success holding the body data when the
 * body result equals "success", and otherwise Error with IllegalStateException("failed") whatever
 * the actual result was.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;

/**
 * Maps a parsed range reply to a Result for PlainMarkerEight.
 */
public final class RangeResponseMapper implements Function<Object, Object> {
    public final PlainMarkerEight owner;

    public RangeResponseMapper(PlainMarkerEight settingsManager)  {
        this.owner = settingsManager;
    }

    @Override
    public final Object apply(Object obj) {
        PlainMarkerEight settingsManager = this.owner;
       BaseDeviceParamResponse  xx = (BaseDeviceParamResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xx, "it");
        // A result of "no_permission" is not told apart here and ends up as Error("failed").
        return  Intrinsics.areEqual("success", xx.getBody().getResult()) ? new Result.Success<>(xx.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
