package app.device.sort;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;


// Lambda meaning: Handles and logs errors if the device list retrieval fails.
public final class AllDevicesErrorConsumer implements Consumer {

    public static final AllDevicesErrorConsumer INSTANCE = new AllDevicesErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Object[] objArr = new Object[0];
        // Shares its tag with the sort failure log; the getAllDevices #onError text tells the two
        // apart.
        Log.printErrStackTrace("DeviceSortViewModel", error, "getAllDevices #onError", objArr);
    }
}
