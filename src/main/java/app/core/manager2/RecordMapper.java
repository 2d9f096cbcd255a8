/*
 * Sorts a parsed device response into one of three LoadResult outcomes. It gives the body data on
 * "success", an error carrying "no_permission" when the device refused access, and a generic
 * "failed" error for anything else.
 */
package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RecordMapper implements Function<Object, Object> {
    public final RecordConstants owner;

    public RecordMapper(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstant = this.owner;
       BaseDeviceParamResponse  baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        Intrinsics.checkNotNullParameter(recordConstant, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // Both comparisons are exact, case-sensitive and null-safe. For example, a result of
        // "SUCCESS" or null falls through both checks and yields Error("failed").
        return  Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Success<>(baseDeviceParamResponse.getBody().getData()) : Intrinsics.areEqual("no_permission", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Error(new IllegalStateException("no_permission")) : new LoadResult.Error(new IllegalStateException("failed"));
    }
}
