package app.api.device

import app.core.ActivityUtils
import data.api.request.BlockRequest
import h.a.l_2

/**
 * Block, unblock and listing share one path; only the body distinguishes them.
 */
class BlockParams : BlockRequest {
  override fun block(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun unblock(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun listBlocked(deviceId: String, body: String): l_2<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
