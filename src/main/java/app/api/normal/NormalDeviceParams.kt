/*
 * Forwards a prebuilt param string as fullUrl to /dev/normal using requestWithTimeouts, allowing
 * 60 seconds to connect and 30 seconds to read.
 */
package app.api.normal

import app.core.ActivityUtils
import data.api.FeedApi
import io.reactivex.Observable

class NormalDeviceParams : FeedApi {

  override fun requestDeviceParam(deviceId: String, param: String): Observable<String> {
    return ActivityUtils.requestWithTimeouts(
        path = "/dev/normal",
        fullUrl = param,
        mac = deviceId,
        connectSecs = 60,
        readSecs = 30
    )
  }
}
