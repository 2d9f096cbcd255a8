/*
 * Calls the share API at a fixed path with param, maps the reply to a list of
 * GetShareDevicesResponseBody, and applies no schedulers.
 */
package app.device.mapper.base

import com.module.core.bean.GetShareDevicesResponseBody
import app.core.DataApiManager

class ShareDeviceApi {
    fun fetchShareDevices(param: String): io.reactivex.Observable<List<GetShareDevicesResponseBody>> =
      DataApiManager.apiManager.shareApi.getShareDevices("/usr/get_share_devices", param).map(MutableListParser.INSTANCE) as io.reactivex.Observable<List<GetShareDevicesResponseBody>>
}
