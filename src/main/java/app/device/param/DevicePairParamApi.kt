/*
 * Implements CartApi. Both methods send identical requests, param and did to /dev/normal, so only
 * the contents of param tell adding from removing.
 */
package app.device.param

import app.core.ActivityUtils
import data.api.shop.CartApi
import io.reactivex.Observable

class DevicePairParamApi : CartApi {

  override fun removeFromCart(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun addToCart(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
