/*
 * Passes a like body as given to /dev/normal via ActivityUtils.request for the given device.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.LikeRequest
import io.reactivex.Observable

class LikeParams : LikeRequest {
    override fun likePost(deviceId: String, body: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", body, deviceId)
    }
}
