/*
 * Implements ReviewApi. Both methods send identical requests, param and did to /dev/normal, so
 * only the contents of param tell posting from fetching.
 */
package app.device.param

import app.core.ActivityUtils
import data.api.shop.ReviewApi
import io.reactivex.Observable

class DeviceTripleParamApi : ReviewApi {

  override fun postReview(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun fetchReviews(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
