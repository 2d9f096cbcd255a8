/*
 * Implements TicketApi. Both methods send identical requests, param and did to /dev/normal, so
 * only the contents of param tell opening from closing.
 */
package app.device.param

import app.core.ActivityUtils
import data.api.shop.TicketApi
import io.reactivex.Observable

class DeviceQuadParamApi : TicketApi {

  override fun closeTicket(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun openTicket(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
