/*
 * Posts push settings as a caller-built param string to two user endpoints; the do-not-disturb
 * call uses requestVoid, so its Observable yields no reply string.
 */
package app.api.push

import app.core.ActivityUtils
import data.api.MediaApi
import io.reactivex.Observable

class PushSettingsParams : MediaApi {

  override fun setPushParam(param: String): Observable<String> {
    return ActivityUtils.request("/usr/set_push_param", param)
  }

  override fun setPushNotDisturb(param: String): Observable<Void> {
    return ActivityUtils.requestVoid("/usr/msg_center/set_push_notdisturb", param)
  }
}
