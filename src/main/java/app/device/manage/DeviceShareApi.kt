/*
 * Implements ShareApi by posting the param string unchanged to one /usr/ endpoint per operation
 * through ActivityUtils.request. All six methods pass the same third argument, so none of them
 * addresses a single device. Each returns the reply as an Observable of String. The caller must
 * build param as the finished request body.
 */
package app.device.manage

import app.core.ActivityUtils
import data.api.ShareApi
import io.reactivex.Observable

class DeviceShareApi : ShareApi {

  override fun shareDevice(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/share_dev", param, "")
  }

  override fun acceptSharedDevice(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/accept_share_dev", param, "")
  }

  override fun setFriendNickName(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/set_friend_nickname", param, "")
  }

  override fun setUserRight(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/set_usr_right", param, "")
  }

  override fun cancelSharingDevice(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/cancel_sharing_dev", param, "")
  }

  override fun getShareDevices(cmd: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/get_share_devices", param, "")
  }
}
