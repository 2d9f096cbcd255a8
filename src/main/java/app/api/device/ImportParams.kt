package app.api.device

import app.core.ActivityUtils
import data.api.request.ImportRequest
import h.a.l_2

/**
 * Import, validation and preview share one path; only the caller's body distinguishes them.
 */
class ImportParams : ImportRequest {
  override fun importData(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun validateImport(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun previewImport(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
