/*
 * Receives the location permission outcome for the region fragment. On grant it starts network
 * location updates that feed the fragment's listener; otherwise it clears the loading state and
 * offers the location settings dialog.
 */
package app.account.fragment.listener;

import android.location.LocationManager;

import runtime.permission.callback.PermissionResultCallback;

import com.module.usermanager.register.ui.ChooseRegionFragment;
import com.tencent.mars.xlog.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseRegionPermissionCallback implements PermissionResultCallback {

    private final ChooseRegionFragment fragment;

    @Override
    public final void onPermissionResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            LocationManager locationManager = fragment.locationManager;
            Intrinsics.checkNotNull(locationManager);
            // The arguments ask for updates no more often than every 2000 ms and only after a move
            // of 10 metres.
            locationManager.requestLocationUpdates("network", 2000L, 10.0F, fragment.locationListener);
        } else {
            fragment.dismissLoading();
            fragment.showLocationSettingsDialog();
            Log.d("e", "the error is occur! you must grant the permission of Location");
        }
    }

    public ChooseRegionPermissionCallback(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }
}
