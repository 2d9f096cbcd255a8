/*
 * Implements ContentApi for the message center. Each method posts the caller's param string
 * unchanged to its own /usr/msg_center/ endpoint through ActivityUtils.request, with the same
 * third argument for all five. No method takes a device id. Alarm and system messages each have a
 * get and a set endpoint, and the unread count has its own.
 */
package app.message.center

import app.core.ActivityUtils
import data.api.ContentApi
import io.reactivex.Observable

class MessageCenterApi : ContentApi {

  override fun setAlarmMsg(param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/msg_center/set_alarm_msg", param, "")
  }

  override fun getSystemMsg(param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/msg_center/get_system_msg", param, "")
  }

  override fun setSystemMsg(param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/msg_center/set_system_msg", param, "")
  }

  override fun getUnreadNum(param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/msg_center/get_unread_num", param, "")
  }

  override fun getAlarmMsg(param: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/msg_center/get_alarm_msg", param, "")
  }
}
