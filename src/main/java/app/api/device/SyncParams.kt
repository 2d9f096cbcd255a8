package app.api.device

import app.core.ActivityUtils
import data.api.request.SyncRequest
import io.reactivex.Observable

/**
 * Sends pull, push and conflict-resolution calls to /dev/normal through ActivityUtils.request with
 * the caller's body and deviceId untouched; one shared path leaves the body to distinguish them.
 */
class SyncParams : SyncRequest {
  override fun pullChanges(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun pushChanges(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun resolveConflicts(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
