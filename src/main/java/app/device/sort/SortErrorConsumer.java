/*
 * Error consumer for the sort operation. It logs the Throwable with its stack trace under the
 * DeviceSortViewModel tag and passes no format arguments.
 */
package app.device.sort;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;


// Lambda meaning: Logs an error if sorting devices fails.
public final class SortErrorConsumer implements Consumer {

    public static final SortErrorConsumer INSTANCE = new SortErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Object[] objArr = new Object[0];
        Log.printErrStackTrace("DeviceSortViewModel", error, "sortDevices #onError", objArr);
    }
}
