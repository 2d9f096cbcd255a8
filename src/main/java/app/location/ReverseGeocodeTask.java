/*
 * Callable that reverse-geocodes one latitude and longitude with the shared geocoder, returning
 * the first address or Unit on any failure.
 */
package app.location;

import com.google.gson.Gson;

import com.tencent.mars.xlog.Log;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReverseGeocodeTask implements Callable {
    private final double latitude;
    private final double longitude;

    @Override
    public final Object call() {
        Object result;
        try {
            // It asks for up to 100 results but keeps only index 0, so an empty list throws and
            // lands in the catch.
            result = GeocoderHolder.INSTANCE.getGeocoder().getFromLocation(latitude, longitude, 100).get(0);
        } catch (Exception e) {
            String json = new Gson().toJson(e);
            Log.d("AsyncGeocoderUtil throwable,", json);
            e.printStackTrace();
            result = Unit.INSTANCE;
        }
        return result;
    }

    public ReverseGeocodeTask(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
