package app.account.fragment.listener;

import android.location.Location;
import android.location.LocationListener;

import app.location.AddressCallback;
import app.location.GeocodeErrorConsumer;
import app.location.GeocoderHolder;
import app.location.ReverseGeocodeTask;
import com.module.usermanager.register.ui.ChooseRegionFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * On each location update, looks up an address for the coordinates and reports it to the fragment
 * through a success or failure listener.
 */
public final class ChooseRegionLocationListener implements LocationListener {

    public final ChooseRegionFragment fragment;

    public ChooseRegionLocationListener(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        int requestId = ChooseRegionFragment.requestCode;
        ChooseRegionFragment chooseRegionFragment = fragment;
        Intrinsics.checkNotNullParameter(chooseRegionFragment, "this$0");
        // A null location fails here, before any lookup starts.
        Intrinsics.checkNotNullParameter(location, "location");
        GeocoderHolder geocoderHolder = GeocoderHolder.instance;
        RegionLocateSuccessListener success = new RegionLocateSuccessListener(chooseRegionFragment);
        RegionLocateFailureListener failure = new RegionLocateFailureListener(chooseRegionFragment);
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failure, "failure");
        // Only latitude and longitude are passed on. A new lookup starts on every update, and the
        // subscription is not kept, so earlier lookups are never cancelled here.
        Intrinsics.checkNotNullExpressionValue(new h.a.z.e.e.j_2<>(new ReverseGeocodeTask(
                location.getLatitude(),
                location.getLongitude()))
                .r(h.a.b0.a.c)
                .n(AndroidSchedulers.mainThread())
                .p(new AddressCallback(success), new GeocodeErrorConsumer(failure), h.a.z.b.a.b, h.a.z.b.a.c), "fromCallable {\n         …hrowable))\n             }");
    }
}
