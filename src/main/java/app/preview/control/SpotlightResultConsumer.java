/*
 * Handles a spotlight read that comes before a change. When CommonUtils.logErrorAndCheck accepts
 * the result, its SpotlightData is cached in the owner and setSpotlightEnable is called with the
 * captured device and state. Otherwise the result is published to the spotlight live data
 * unchanged.
 */
package app.preview.control;

import com.module.core.bean.param.preview.SpotlightData;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class SpotlightResultConsumer implements Consumer {
    /**
     * Both values are fixed when the consumer is built and are used only when the read is
     * accepted.
     */
    public final String deviceId;
    public final boolean enable;

    public final SpotlightController owner;

    public SpotlightResultConsumer(SpotlightController spotlightController, String deviceId, boolean enable) {
        this.owner = spotlightController;
        this.deviceId = deviceId;
        this.enable = enable;
    }

    @Override
    public final void accept(Object obj) {
        SpotlightController owner = this.owner;
        Result result = (Result) obj;
        // A false return publishes the result as it is and skips caching and the set call.
        if (!CommonUtils.logErrorAndCheck("SpotlightFunction", "get spotlight: " + result, result, "it", result)) {
            owner.getSpotlightLiveData().setValue(result);
            return;
        }
        // Cached before the set call, so a later success built from owner.getSpotlightData() carries these
        // values.
        owner.setSpotlightData((SpotlightData) ((Result.Success) result).getData());
        // Called with the device and state given at construction, after the cache holds this
        // read's data.
        owner.setSpotlightEnable(deviceId, enable);
    }
}
