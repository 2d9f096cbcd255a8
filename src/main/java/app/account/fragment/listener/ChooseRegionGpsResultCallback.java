/*
 * Handles the return from an activity launched by the region fragment, and asks for location
 * permission only if the GPS provider is enabled by then.
 */
package app.account.fragment.listener;

import android.location.LocationManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.module.usermanager.register.ui.ChooseRegionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseRegionGpsResultCallback implements ActivityResultCallback<ActivityResult> {

    private final ChooseRegionFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult result) {
        LocationManager locationManager = fragment.locationManager;
        // The result value is never read, and the fragment's location manager must already be set
        // or this check throws.
        Intrinsics.checkNotNull(locationManager);
        if (locationManager.isProviderEnabled("gps")) {
            fragment.requestLocationPermission();
        }
    }

    public ChooseRegionGpsResultCallback(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }
}
