/*
 * Forwards restore and restore-status bodies as given to /dev/normal through
 * ActivityUtils.request; both calls share one path, leaving the body to separate them.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.RestoreRequest
import io.reactivex.Observable

class RestoreParams : RestoreRequest {
  override fun restoreBackup(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun restoreStatus(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
