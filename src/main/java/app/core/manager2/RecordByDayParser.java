package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import com.tencent.mars.xlog.Log;
import h.a.y.d_2;
import app.json2.Json;
import xlog.setup.LogConfig;

/**
 * Parses the raw by-day record reply for RecordConstants into a BaseDeviceParamResponse.
 */
public final class RecordByDayParser implements d_2 {
    public final RecordConstants owner;

    public RecordByDayParser(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstant = this.owner;
        String str = (String) obj;
        j.y.c.j_2.e(recordConstant, "this$0");
        j.y.c.j_2.e(str, "it");
        int logLevel = LogConfig.level;
         // Logged before parsing so the raw reply is kept if parsing throws.
         Log.i("PlaybackRecordManager", "getRecordByDay: " + str);
        return (BaseDeviceParamResponse) Json.fromJson(str, new RecordByDayResponseType().b);
    }
}
