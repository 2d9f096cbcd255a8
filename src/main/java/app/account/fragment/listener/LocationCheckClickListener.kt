/*
 * Click handler that fetches the system LocationManager and stores it on the region-choosing
 * fragment. It then asks for location permission when the GPS provider is enabled, or shows a
 * location-settings dialog when it is off.
 */
package app.account.fragment.listener

import android.location.LocationManager
import android.view.View
import com.blankj.utilcode.util.Utils
import com.module.usermanager.register.ui.ChooseRegionFragment

class LocationCheckClickListener(private val fragment: ChooseRegionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.locationManager =
            Utils.getApp().getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager

        if (fragment.locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            fragment.requestLocationPermission()
        } else {
            fragment.showLocationSettingsDialog()
        }
    }
}
