/*
 * Maps a parsed device response to a LoadResult with three outcomes. A permission refusal is kept
 * separate from other failures, so callers can tell the two apart by the exception message.
 */
package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPermissionMapper implements Function<Object, Object> {
    public final RecordConstants owner;

    public RecordPermissionMapper(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstants = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        Intrinsics.checkNotNullParameter(recordConstants, "this$0");
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // getBody() is read up to twice. For example, result "no_permission" gives Error with
        // IllegalStateException("no_permission"), while "denied" gives Error("failed").
        return  Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Success<>(baseDeviceParamResponse.getBody().getData()) : Intrinsics.areEqual("no_permission", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Error(new IllegalStateException("no_permission")) : new LoadResult.Error(new IllegalStateException("failed"));
    }
}
