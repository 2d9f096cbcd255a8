/*
 * Passes each caller-built address body unchanged to the /dev/normal device endpoint through
 * ActivityUtils.request, with deviceId as the device argument; the three methods share one path,
 * so only the body tells them apart.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.AddressRequest
import io.reactivex.Observable

class AddressParams : AddressRequest {
  override fun saveAddress(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun removeAddress(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun validateAddress(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
