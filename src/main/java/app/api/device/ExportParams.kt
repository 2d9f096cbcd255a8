/*
 * Forwards export and export-status bodies to /dev/normal via ActivityUtils.request for the given
 * device, unchanged; both methods share one path and argument order.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.ExportRequest
import io.reactivex.Observable

class ExportParams : ExportRequest {
  override fun exportData(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun exportStatus(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
