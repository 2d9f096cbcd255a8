/*
 * Reduces a parsed device response to a two-way LoadResult. It returns Success wrapping the body
 * data when the result is exactly "success", and otherwise an Error whose message is always
 * "failed".
 */
package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RecordResultMapper implements Function<Object, Object> {
    public final RecordConstants owner;

    public RecordResultMapper(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstants = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        Intrinsics.checkNotNullParameter(recordConstants, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // Unlike the three-way mappers, "no_permission" is not singled out here and also becomes
        // Error("failed").
        return  Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Success<>(baseDeviceParamResponse.getBody().getData()) : new LoadResult.Error(new IllegalStateException("failed"));
    }
}
