/*
 * Implements WishlistApi. Both methods send identical requests, param and did to /dev/normal, so
 * only the contents of param tell adding from removing.
 */
package app.device.param

import app.core.ActivityUtils
import data.api.shop.WishlistApi
import io.reactivex.Observable

class DeviceTwinParamApi : WishlistApi {

  override fun removeWish(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun addWish(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
