/*
 * Forwards chat send and fetch bodies unchanged to /dev/normal via ActivityUtils.request for the
 * given device; both methods use the same path.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.ChatRequest
import io.reactivex.Observable

class ChatParams : ChatRequest {
  override fun sendChat(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun fetchChat(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
