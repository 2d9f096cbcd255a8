/*
 * Handles a red-blue light read that comes before a change. An accepted result has its
 * RABlightData cached in the owner, and then setRedBlueLightEnable is called with the captured
 * device and state. A rejected result is published to the live data unchanged.
 */
package app.preview.control;

import com.module.core.bean.param.preview.RABlightData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class RABlightFetchConsumer implements Consumer {
    public final RedBlueLightController owner;

    /**
     * Both values are fixed when the consumer is built and are used only when the read is
     * accepted.
     */
    public final boolean enable;
    public final String deviceId;

    public RABlightFetchConsumer(RedBlueLightController redBlueLightController, String deviceId, boolean enable) {
        this.owner = redBlueLightController;
        this.deviceId = deviceId;
        this.enable = enable;
    }

    @Override
    public final void accept(Object obj) {
        RedBlueLightController owner = this.owner;
        Result result = (Result) obj;
        // A false return publishes the result as it is and skips both caching and the set call.
        if (!CommonUtils.logErrorAndCheck("RABlightFunction", "get rablight: " + result, result, "it", result)) {
            owner.getRedBlueLightLiveData().setValue(result);
            return;
        }
        // Cached first, so later successes built from owner.getRedBlueLightData() reflect this fetch.
        owner.setRedBlueLightData((RABlightData) ((Result.Success) result).getData());
        // Runs only after the cache update, with the device and state given at construction.
        owner.setRedBlueLightEnable(deviceId, enable);
    }
}
