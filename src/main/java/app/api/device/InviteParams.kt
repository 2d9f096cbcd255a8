package app.api.device

import app.core.ActivityUtils
import data.api.request.InviteRequest
import h.a.l_2

class InviteParams : InviteRequest {
    /**
     * Passes the caller's body unchanged to /dev/normal for this device.
     */
    override fun sendInvite(deviceId: String, body: String): l_2<String> {
        return ActivityUtils.request("/dev/normal", body, deviceId)
    }
}
