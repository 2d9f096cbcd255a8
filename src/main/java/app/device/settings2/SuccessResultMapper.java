/*
 * Maps a parsed response to a Result by an exact, case-sensitive match of the body's result with
 * "success". Success carries the body's data; anything else gives Error with
 * IllegalStateException("failed").
 */
package app.device.settings2;

import app.result.Result;
import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultMapper implements Function {
    public final SettingsKeys wdrManager;

    public SuccessResultMapper(SettingsKeys wdrManager) {
        this.wdrManager = wdrManager;
    }

    @Override
    public final Object apply(Object o) {
        SettingsKeys wdrManager = this.wdrManager;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) o;
        // A null holder or a null response throws here, before the body is read.
        Intrinsics.checkNotNullParameter(wdrManager, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // areEqual is null-safe, so a null result yields Error rather than throwing; "Success" or
        // "success " also fail the match.
        return Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
