package app.api.device

import app.core.ActivityUtils
import data.api.request.ExportRequest
import h.a.l_2

/**
 * Both calls post the caller's body unchanged to /dev/normal.
 */
class ExportParams : ExportRequest {
  override fun exportData(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun exportStatus(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
