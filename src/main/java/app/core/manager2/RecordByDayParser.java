/*
 * Deserializes a by-day record reply string into a BaseDeviceParamResponse as an RxJava mapping
 * step. It logs the raw text before parsing, so the text is recorded even if parsing then fails.
 */
package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.json2.Json;

public final class RecordByDayParser implements Function<Object, Object> {
    public final RecordConstants owner;

    public RecordByDayParser(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object reply) {
        RecordConstants recordConstant = this.owner;
        // The cast throws ClassCastException unless the upstream emits a String, and a null owner
        // or reply throws at the checks below.
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(recordConstant, "this$0");
        Intrinsics.checkNotNullParameter(json, "it");
         Log.i("PlaybackRecordManager", "getRecordByDay: " + json);
        return (BaseDeviceParamResponse) Json.fromJson(json, new RecordByDayResponseType().getType());
    }
}
