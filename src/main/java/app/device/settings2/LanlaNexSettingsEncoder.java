/*
 * Observable source that serializes the held settings with Json.toJson, passes the text to the
 * device-info API's setParams, and emits that call's return value once for each subscription.
 */
package app.device.settings2;

import app.core.DataApiManager;
import app.json2.Json;
import com.module.core.bean.param.LanlaNexSettingsData;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class LanlaNexSettingsEncoder implements ObservableOnSubscribe {
    public final LanlaNexSettingsData param;

    public LanlaNexSettingsEncoder(LanlaNexSettingsData param) {
        this.param = param;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LanlaNexSettingsData param = this.param;
        // The held settings are checked only here, so a null value throws when a subscriber
        // arrives rather than at construction.
        Intrinsics.checkNotNullParameter(param, "$param");
        Intrinsics.checkNotNullParameter(emitter, "it");
        emitter.onNext(DataApiManager.getApiManager().getDeviceInfo().setParams(Json.toJson(param)));
    }
}
