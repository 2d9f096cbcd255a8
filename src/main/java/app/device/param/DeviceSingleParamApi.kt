/*
 * Implements CommentApi by sending param for device did to /dev/normal through
 * ActivityUtils.request.
 */
package app.device.param

import app.core.ActivityUtils
import data.api.CommentApi
import io.reactivex.Observable

class DeviceSingleParamApi : CommentApi {

    override fun postComment(did: String, param: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", param, did)
    }
}
