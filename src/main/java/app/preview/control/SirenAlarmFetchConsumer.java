/*
 * Handles a fetched siren-alarm result. An accepted result is cached as SirenAlarmData. It is then
 * either published as it is, when no target state was given, or followed by setSirenAlarmEnable
 * with the captured device and state. A rejected result is published as a Result.Error.
 */
package app.preview.control;

import com.module.core.bean.param.preview.SirenAlarmData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class SirenAlarmFetchConsumer implements Consumer {
    public final SirenAlarmController owner;

    /**
     * The type is boxed so that null can select the publish-only path, while a non-null value
     * triggers a set after the fetch.
     */
    public final Boolean enabled;
    public final String deviceId;

    /**
     * The arguments come in the order state, then device, unlike the other fetch consumers.
     */
    public SirenAlarmFetchConsumer(SirenAlarmController sirenAlarmController, Boolean enabled, String deviceId) {
        this.owner = sirenAlarmController;
        this.enabled = enabled;
        this.deviceId = deviceId;
    }

    @Override
    public final void accept(Object obj) {
        SirenAlarmController owner = this.owner;
        Result result = (Result) obj;
        if (!CommonUtils.logErrorAndCheck("SirenAlarmFunction", "get siren alarm: " + result, result, "it", result)) {
            // The cast requires a rejected result to be a Result.Error, or a ClassCastException is
            // thrown.
            owner.getSirenAlarmLiveData().setValue((Result.Error) result);
            return;
        }
        owner.setSirenAlarmData((SirenAlarmData) ((Result.Success) result).getData());
        // Example: with enabled null the fetched Success is published. With enabled TRUE,
        // setSirenAlarmEnable(deviceId, true) is called and nothing is published here.
        if (enabled == null) {
            owner.getSirenAlarmLiveData().setValue(result);
        } else {
            owner.setSirenAlarmEnable(deviceId, enabled);
        }
    }
}
