package app.location

import android.location.Geocoder
import g.c.a.b.q_2
import java.util.Locale

/**
 * 持有 GeoCoder
 */
object GeocoderHolder {
    /**
     * Built on first access of the object; results use Locale.US.
     */
    val geocoder = Geocoder(q_2.H(), Locale.US)
}
