package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import h.a.y.d_2;
import app.json2.Json;
import xlog.setup.LogConfig;

/**
 * Parses the raw recording reply string into a BaseDeviceParamResponse.
 */
public final class RecordingStringParser implements d_2 {
    public final RecordingManager owner;

    public RecordingStringParser(RecordingManager recordingManager)  {
        this.owner = recordingManager;
    }

    @Override
    public final Object apply(Object obj) {
        RecordingManager recordingManager = this.owner;
        String str = (String) obj;
        j.y.c.j_2.e(recordingManager, "this$0");
        j.y.c.j_2.e(str, "it");
        int logLevel = LogConfig.level;
        // Logged before parsing, so the raw text is on record even if parsing throws.
        Log.i("RecordingManager", "getRecording: " + str);
        return (BaseDeviceParamResponse) Json.fromJson(str, new RecordingResponseType().b);
    }
}
