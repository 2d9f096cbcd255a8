package app.device.manage

import app.core.ActivityUtils
import data.api.ShareApi
import io.reactivex.Observable

/**
 * Every call posts param as given to a /usr/ endpoint and passes an empty third argument, not a
 * did.
 */
class DeviceShareApi : ShareApi {

  override fun acceptShare(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/share_dev", param, "")
  }

  override fun shareFile(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/accept_share_dev", param, "")
  }

  override fun revokeShare(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/set_friend_nickname", param, "")
  }

  override fun listShares(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/set_usr_right", param, "")
  }

  override fun shareLink(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/cancel_sharing_dev", param, "")
  }

  override fun shareNote(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/get_share_devices", param, "")
  }
}
