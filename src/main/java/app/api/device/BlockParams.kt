/*
 * Routes block, unblock and list-blocked calls to /dev/normal through ActivityUtils.request,
 * forwarding the caller's body and deviceId as given, so the body must carry whatever separates
 * the operations.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.BlockRequest
import io.reactivex.Observable

class BlockParams : BlockRequest {
  override fun block(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun unblock(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun listBlocked(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
