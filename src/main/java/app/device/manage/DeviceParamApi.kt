package app.device.manage

import app.core.ActivityUtils
import data.api.StatusApi
import h.a.l_2

class DeviceParamApi : StatusApi {

  /**
   * param is passed as given; this class builds no request body.
   */
  override fun fetchStatus(did: String, param: String): l_2<String> {
    return ActivityUtils.request(
      "/dev/normal", param, did)
  }
}
