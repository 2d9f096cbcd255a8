/*
 * Handles a fetched privacy-mode result. On success it caches the returned PrivacyModeData in the
 * owner, then calls setPrivacyModeEnable with the device and state captured at construction. Any
 * other result is published to the privacy-mode live data unchanged.
 */
package app.preview.control;

import com.module.core.bean.param.preview.PrivacyModeData;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Consumer;

public final class PrivacyModeFetchConsumer implements Consumer {
    public final PrivacyModeController owner;

    /**
     * Both values are fixed when the consumer is built and are read only on the success path.
     */
    public final boolean enable;
    public final String deviceId;

    public PrivacyModeFetchConsumer(PrivacyModeController privacyModeController, String deviceId, boolean enable) {
        this.owner = privacyModeController;
        this.deviceId = deviceId;
        this.enable = enable;
    }

    @Override
    public final void accept(Object obj) {
        PrivacyModeController owner = this.owner;
        Result result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            // The data is stored before the enable call, so the owner already holds this fetch's
            // values while it runs.
            owner.setPrivacyModeData((PrivacyModeData) ((Result.Success) result).getData());
            owner.setPrivacyModeEnable(deviceId, enable);
            return;
        }
        // A failed fetch is published as it is, and no set call follows.
        owner.getPrivacyModeLiveData().setValue(result);
    }
}
