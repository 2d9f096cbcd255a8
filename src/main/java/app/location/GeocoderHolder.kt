/*
 * One shared Geocoder, created on first access with the app context and Locale.US.
 */
package app.location

import android.location.Geocoder
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * 持有 GeoCoder
 */
object GeocoderHolder {
    val geocoder = Geocoder(Utils.getApp(), Locale.US)
}
