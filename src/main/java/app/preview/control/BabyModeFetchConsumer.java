package app.preview.control;

import com.module.core.bean.param.preview.BabyModeData;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Consumer;

public final class BabyModeFetchConsumer implements Consumer {
    public final BabyModeController owner;

    public final boolean enable;
    public final String deviceId;

    public BabyModeFetchConsumer(BabyModeController babyModeController, String str, boolean z) {
        this.owner = babyModeController;
        this.deviceId = str;
        this.enable = z;
    }

    @Override
    public final void accept(Object obj) {
        BabyModeController owner = this.owner;
        String str = this.deviceId;
        boolean z = this.enable;
        Result result = (Result) obj;
        // Fetch, then set. The fetched data is cached first so the set step works on current
        // values. A failed fetch is published and the set is skipped.
        if (ResultUtils.isSuccess(result)) {
            owner.setBabyModeData((BabyModeData) ((Result.Success) result).getData());
            owner.setBabyModeEnable(str, z);
            return;
        }
        owner.getBabyModeLiveData().setValue(result);
    }
}
