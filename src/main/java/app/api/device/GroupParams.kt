/*
 * Sends join, leave and list group calls to /dev/normal via ActivityUtils.request with the
 * caller's body untouched; path and arguments are the same for all three, leaving the body to
 * distinguish them.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.GroupRequest
import io.reactivex.Observable

class GroupParams : GroupRequest {
  override fun joinGroup(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun leaveGroup(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun listGroup(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
