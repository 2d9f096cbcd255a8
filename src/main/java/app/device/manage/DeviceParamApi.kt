/*
 * Forwards an already-built param string for device did to /dev/normal through
 * ActivityUtils.request.
 */
package app.device.manage

import app.core.ActivityUtils
import data.api.StatusApi
import io.reactivex.Observable

class DeviceParamApi : StatusApi {

  override fun requestDeviceParam(did: String, param: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
