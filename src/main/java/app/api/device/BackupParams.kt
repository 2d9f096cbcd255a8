/*
 * Sends backup create, list and delete calls to /dev/normal via ActivityUtils.request with the
 * body untouched; since path and arguments are otherwise the same, the caller's body alone
 * distinguishes the operations.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.BackupRequest
import io.reactivex.Observable

class BackupParams : BackupRequest {
  override fun createBackup(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun listBackups(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun deleteBackup(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
