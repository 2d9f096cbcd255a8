/*
 * Implements SettingsApi for one device. All five methods make the same call,
 * ActivityUtils.request to /dev/normal with param and did. Only the contents of param decide
 * whether a setting is written, read, listed, reset or synced, so the caller must build param for
 * the intended operation.
 */
package app.device.settings

import app.core.ActivityUtils
import data.api.SettingsApi
import io.reactivex.Observable

class DeviceQuintParamApi : SettingsApi {

  override fun writeSetting(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun readSetting(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun listSettings(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun resetSetting(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }

  override fun syncSettings(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
