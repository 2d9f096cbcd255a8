/*
 * Observable source that, on each subscription, reads the device parameters through the shared
 * DataApiManager and emits that one value to the subscriber.
 */
package app.device.settings2;

import app.core.DataApiManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSettingsSource implements ObservableOnSubscribe {
    public static final DeviceSettingsSource INSTANCE = new DeviceSettingsSource();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        emitter.onNext(DataApiManager.getApiManager().getDeviceInfo().getParams());
    }
}
