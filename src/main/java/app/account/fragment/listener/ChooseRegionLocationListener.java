/*
 * Receives a device location and reverse-geocodes it off the main thread. The outcome goes back to
 * the region chooser fragment: an address goes to ChooseRegionAddressHandler, and an error goes to
 * LocationTimeoutHandler. Each location update starts a new lookup.
 */
package app.account.fragment.listener;

import android.location.Location;
import android.location.LocationListener;

import app.location.AddressCallback;
import app.location.GeocodeErrorConsumer;
import app.location.GeocoderHolder;
import app.location.ReverseGeocodeTask;
import com.module.usermanager.register.ui.ChooseRegionFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseRegionLocationListener implements LocationListener {

    public final ChooseRegionFragment fragment;

    public ChooseRegionLocationListener(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        ChooseRegionFragment chooseRegionFragment = fragment;
        Intrinsics.checkNotNullParameter(chooseRegionFragment, "this$0");
        Intrinsics.checkNotNullParameter(location, "location");
        GeocoderHolder geocoderHolder = GeocoderHolder.INSTANCE;
        // Both handlers are built fresh for each update and hold the same fragment.
        ChooseRegionAddressHandler success = new ChooseRegionAddressHandler(chooseRegionFragment);
        LocationTimeoutHandler failure = new LocationTimeoutHandler(chooseRegionFragment);
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failure, "failure");
        // fromCallable runs ReverseGeocodeTask only once subscribed. subscribeOn(io) keeps the
        // lookup off the main thread, and observeOn(mainThread) lets the handlers touch views. The
        // outer check only asserts that subscribe returned a Disposable; the string is just its
        // failure message.
        Intrinsics.checkNotNullExpressionValue(Observable.fromCallable(new ReverseGeocodeTask(
                location.getLatitude(),
                location.getLongitude()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressCallback(success), new GeocodeErrorConsumer(failure)), "fromCallable {\n         …hrowable))\n             }");
    }
}
