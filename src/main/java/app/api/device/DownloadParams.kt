/*
 * Sends download start, pause and resume calls to /dev/normal through ActivityUtils.request,
 * passing the caller's body and deviceId unchanged; the identical path means only the body
 * separates the three.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.DownloadRequest
import io.reactivex.Observable

class DownloadParams : DownloadRequest {
  override fun startDownload(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun pauseDownload(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun resumeDownload(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
