/*
 * Forwards a tag body unchanged to /dev/normal via ActivityUtils.request for the given device.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.TagRequest
import io.reactivex.Observable

class TagParams : TagRequest {
    override fun addTag(deviceId: String, body: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", body, deviceId)
    }
}
