package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;
import app.result.Result;

/**
 * Maps a parsed RecordingManager reply to a Result.
 */
public final class RecordingResponseMapper implements d_2 {
    public final RecordingManager owner;

    public RecordingResponseMapper(RecordingManager recordingManager)  {
        this.owner = recordingManager;
    }

    @Override
    public final Object apply(Object obj) {
        RecordingManager recordingManager = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(recordingManager, "this$0");
        j.y.c.j_2.e(baseDeviceParamResponse, "it");
        // Only a "success" result yields the body data; every other result becomes an Error fixed
        // to "failed".
        return  j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new Result.Success<>(baseDeviceParamResponse.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
