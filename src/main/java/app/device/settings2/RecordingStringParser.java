/*
 * Deserializes the recording reply string into a BaseDeviceParamResponse using the
 * RecordingResponseType token. It logs the raw JSON under the RecordingManager tag first, so the
 * unparsed text is kept in the log.
 */
package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import app.json2.Json;

public final class RecordingStringParser implements Function<Object, Object> {
    public final PlainMarkerSix owner;

    public RecordingStringParser(PlainMarkerSix recordingManager)  {
        this.owner = recordingManager;
    }

    @Override
    public final Object apply(Object reply) {
        PlainMarkerSix recordingManager = this.owner;
        String json = (String) reply;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingManager, "this$0");
        // A null owner or reply throws here, before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        Log.i("RecordingManager", "getRecording: " + json);
        return (BaseDeviceParamResponse) Json.fromJson(json, new RecordingResponseType().getType());
    }
}
