/*
 * Maps a parsed response to a Result by an exact, case-sensitive match of the body's result with
 * "success". Success carries the body's data; any other value, null included, gives Error with
 * IllegalStateException("failed").
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultMapperB implements Function {
    public final PlainMarkerEight settingsManager;

    public SuccessResultMapperB(PlainMarkerEight settingsManager) {
        this.settingsManager = settingsManager;
    }

    @Override
    public final Object apply(Object o) {
        PlainMarkerEight settingsManager = this.settingsManager;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) o;
        // A null holder or a null response throws here, before the body is read.
        Intrinsics.checkNotNullParameter(settingsManager, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // For example, a result of "SUCCESS" fails the match and yields Error("failed"), because
        // the comparison keeps case.
        return Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
