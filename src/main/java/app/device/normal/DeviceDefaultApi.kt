/*
 * Fetches a device profile by forwarding param and did to /dev/normal through
 * ActivityUtils.request.
 */
package app.device.normal

import app.core.ActivityUtils
import data.api.ProfileApi
import io.reactivex.Observable

class DeviceDefaultApi : ProfileApi {

  override fun fetchProfile(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
