/*
 * Forwards message send and fetch bodies unchanged to /dev/normal via ActivityUtils.request; both
 * methods use the same path and argument order.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.MessageRequest
import io.reactivex.Observable

class MessageParams : MessageRequest {
  override fun sendMessage(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun fetchMessages(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
