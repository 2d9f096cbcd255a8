package app.preview.control;

import com.module.core.bean.param.preview.SirenAlarmData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import xlog.setup.LogConfig;

public final class SirenAlarmFetchConsumer implements Consumer {
    public final SirenAlarmController owner;

    /**
     * Boxed so it can be null. Null means fetch only; true or false is applied after the fetch.
     */
    public final Boolean enabled;
    public final String deviceId;

    public SirenAlarmFetchConsumer(SirenAlarmController sirenAlarmController, Boolean bool, String str) {
        this.owner = sirenAlarmController;
        this.enabled = bool;
        this.deviceId = str;
    }

    @Override
    public final void accept(Object obj) {
        SirenAlarmController owner = this.owner;
        Boolean bool = this.enabled;
        String str = this.deviceId;
        Result result = (Result) obj;
        int level = LogConfig.level;
        // A false return must come with a Result.Error. A true return means the result is a
        // Result.Success.
        if (!CommonUtils.logErrorAndCheck("SirenAlarmFunction", "get siren alarm: " + result, (Result) result, "it", (Result) result)) {
            owner.getSirenAlarmLiveData().setValue((Result.Error) result);
            return;
        }
        owner.setSirenAlarmData((SirenAlarmData) ((Result.Success) result).getData());
        if (bool == null) {
            owner.getSirenAlarmLiveData().setValue(result);
        } else {
            owner.setSirenAlarmEnable(str, bool);
        }
    }
}
