/*
 * Forwards import, validate and preview bodies unchanged to /dev/normal through
 * ActivityUtils.request for the given device; since all three use one path, the caller's body
 * alone tells the operations apart.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.ImportRequest
import io.reactivex.Observable

class ImportParams : ImportRequest {
  override fun importData(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun validateImport(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun previewImport(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
