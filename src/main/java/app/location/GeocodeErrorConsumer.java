/*
 * Rx error handler for geocoding that first hands each throwable to the failure callback, then
 * logs it as JSON produced by Gson.
 */
package app.location;

import com.google.gson.Gson;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class GeocodeErrorConsumer implements Consumer {
    private final Function1 failureCallback;

    @Override
    public final void accept(Object value) {
        // The value is cast to Throwable, so this consumer only fits an error stream.
        Throwable throwable = (Throwable) value;
        failureCallback.invoke(throwable);
        String json = new Gson().toJson(throwable);
        Log.d("AsyncGeocoderUtil throwable,", json);
    }

    public GeocodeErrorConsumer(Function1 failureCallback) {
        this.failureCallback = failureCallback;
    }
}
