/*
 * Routes all, user and post searches to /dev/normal via ActivityUtils.request, forwarding the
 * caller's body and deviceId unchanged, so the body must carry what separates the three queries.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.SearchRequest
import io.reactivex.Observable

class SearchParams : SearchRequest {
  override fun searchAll(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun searchUsers(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun searchPosts(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
