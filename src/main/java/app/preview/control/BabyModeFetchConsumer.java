/*
 * Handles a fetched baby-mode result. On success the returned BabyModeData is cached in the owner,
 * and then owner.setBabyModeEnable is called with the device and state captured at construction.
 * Any other result goes to the baby-mode live data unchanged.
 */
package app.preview.control;

import com.module.core.bean.param.preview.BabyModeData;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Consumer;

public final class BabyModeFetchConsumer implements Consumer {
    public final BabyModeController owner;

    /**
     * The target state and device are fixed when the consumer is built and are used only after a
     * successful fetch.
     */
    public final boolean enable;
    public final String deviceId;

    public BabyModeFetchConsumer(BabyModeController babyModeController, String deviceId, boolean enable) {
        this.owner = babyModeController;
        this.deviceId = deviceId;
        this.enable = enable;
    }

    @Override
    public final void accept(Object obj) {
        BabyModeController owner = this.owner;
        Result result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            // The data is stored before setBabyModeEnable runs, so the owner already holds this
            // fetch's values during that call.
            owner.setBabyModeData((BabyModeData) ((Result.Success) result).getData());
            owner.setBabyModeEnable(deviceId, enable);
            return;
        }
        // A failed fetch is published as it is, and no set call follows.
        owner.getBabyModeLiveData().setValue(result);
    }
}
