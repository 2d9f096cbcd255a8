/*
 * Maps a parsed recording status response to a Result by comparing the body result with "success"
 * exactly. Its logic is the same as RecordingResponseMapper, so the two give the same outcome for
 * the same input.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;

/**
 * Maps a parsed PlainMarkerSix reply to a Result.
 */
public final class RecordingStatusMapper implements Function<Object, Object> {
    public final PlainMarkerSix owner;

    public RecordingStatusMapper(PlainMarkerSix recordingManager)  {
        this.owner = recordingManager;
    }

    @Override
    public final Object apply(Object obj) {
        PlainMarkerSix recordingManager = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingManager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseDeviceParamResponse, "it");
        // For example, result "success" with data D gives Success(D), while "Success" differs in
        // case and gives Error("failed").
        return  Intrinsics.areEqual("success", baseDeviceParamResponse.getBody().getResult()) ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
