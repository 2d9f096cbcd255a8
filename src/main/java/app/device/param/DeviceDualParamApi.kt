/*
 * Implements OrderApi. Both methods send the same kind of request, param and did to /dev/normal,
 * so only the contents of param tell placing an order from cancelling one.
 */
package app.device.param

import app.core.ActivityUtils
import data.api.shop.OrderApi
import io.reactivex.Observable

class DeviceDualParamApi : OrderApi {

  override fun placeOrder(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun cancelOrder(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
