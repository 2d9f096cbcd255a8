/*
 * Routes follow, unfollow and list-followers calls to /dev/normal through ActivityUtils.request,
 * forwarding the body and deviceId as given, so the body must carry what separates the operations.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.FollowRequest
import io.reactivex.Observable

class FollowParams : FollowRequest {
  override fun follow(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun unfollow(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun listFollowers(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
