/*
 * Forwards an invite body unchanged to /dev/normal through ActivityUtils.request for the given
 * device.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.InviteRequest
import io.reactivex.Observable

class InviteParams : InviteRequest {
    override fun sendInvite(deviceId: String, body: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", body, deviceId)
    }
}
