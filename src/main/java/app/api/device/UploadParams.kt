package app.api.device

import app.core.ActivityUtils
import data.api.request.UploadRequest
import io.reactivex.Observable

/**
 * Routes upload start, finish and cancel calls to /dev/normal through ActivityUtils.request,
 * passing body and deviceId as given, so only the caller's body tells the three operations apart.
 */
class UploadParams : UploadRequest {
  override fun startUpload(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun finishUpload(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun cancelUpload(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
