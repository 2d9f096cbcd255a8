package app.api.push

import app.core.ActivityUtils
import data.api.MediaApi
import io.reactivex.Observable

/**
 * Each call targets its own path rather than the shared /dev/normal endpoint.
 */
class PushSettingsParams : MediaApi {

  override fun fetchMedia(id: String): Observable<String> {
    return ActivityUtils.request("/usr/set_push_param", id)
  }

  override fun deleteMedia(id: String): Observable<Void> {
    return ActivityUtils.requestVoid("/usr/msg_center/set_push_notdisturb", id)
  }
}
