/*
 * Sends a rating body unchanged to /dev/normal via ActivityUtils.request for the given device.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.RatingRequest
import io.reactivex.Observable

class RatingParams : RatingRequest {
    override fun rate(deviceId: String, body: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", body, deviceId)
    }
}
