package app.api.device

import app.core.ActivityUtils
import data.api.request.DownloadRequest
import h.a.l_2

/**
 * Start, pause and resume share one path; only the caller's body distinguishes them.
 */
class DownloadParams : DownloadRequest {
  override fun startDownload(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun pauseDownload(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun resumeDownload(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
