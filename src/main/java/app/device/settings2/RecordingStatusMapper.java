package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;
import app.result.Result;

/**
 * Maps a parsed RecordingManager reply to a Result.
 */
public final class RecordingStatusMapper implements d_2 {
    public final RecordingManager owner;

    public RecordingStatusMapper(RecordingManager recordingManager)  {
        this.owner = recordingManager;
    }

    @Override
    public final Object apply(Object obj) {
        RecordingManager recodingManager = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(recodingManager, "this$0");
        j.y.c.j_2.e(baseDeviceParamResponse, "it");
        // The body data is returned only on "success"; any other result becomes an Error with the
        // fixed message "failed".
        return  j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
