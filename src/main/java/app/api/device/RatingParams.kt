package app.api.device

import app.core.ActivityUtils
import data.api.request.RatingRequest
import h.a.l_2

class RatingParams : RatingRequest {
    /**
     * Passes the caller's body unchanged to /dev/normal for this device.
     */
    override fun rate(deviceId: String, body: String): l_2<String> {
        return ActivityUtils.request("/dev/normal", body, deviceId)
    }
}
