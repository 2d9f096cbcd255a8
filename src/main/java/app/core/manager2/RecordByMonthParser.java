/*
 * Deserializes a by-month record reply string into a BaseDeviceParamResponse as an RxJava mapping
 * step, logging the raw text under the shared PlaybackRecordManager tag before parsing.
 */
package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.json2.Json;

public final class RecordByMonthParser implements Function<Object, Object> {
    public final RecordConstants owner;

    public RecordByMonthParser(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object reply) {
        RecordConstants recordConstant = this.owner;
        String json = (String) reply;
        Intrinsics.checkNotNullParameter(recordConstant, "this$0");
        Intrinsics.checkNotNullParameter(json, "it");
        Log.i("PlaybackRecordManager", "getRecordByMonth: " + json);
        // A new RecordByMonthResponseType token is built on each call only to supply the generic
        // target type to Json.fromJson.
        return (BaseDeviceParamResponse) Json.fromJson(json, new RecordByMonthResponseType().getType());
    }
}
