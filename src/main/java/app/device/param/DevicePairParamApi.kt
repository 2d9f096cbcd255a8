package app.device.param

import app.core.ActivityUtils
import data.api.shop.CartApi
import h.a.l_2

/**
 * Both methods send the same request for did; only param distinguishes them.
 */
class DevicePairParamApi : CartApi {

  override fun removeFromCart(did: String, param: String): l_2<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun addToCart(did: String, param: String): l_2<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
