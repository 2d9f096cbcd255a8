package app.api.normal

import app.core.ActivityUtils
import data.api.FeedApi
import h.a.l_2

/**
 * Uses its own timeouts: 60 seconds to connect, 30 to read.
 */
class NormalDeviceParams : FeedApi {

  override fun fetchFeed(deviceId: String, url: String): l_2<String> {
    return ActivityUtils.requestWithTimeouts(
        path = "/dev/normal",
        fullUrl = url,
        mac = deviceId,
        connectSecs = 60,
        readSecs = 30
    )
  }
}
