package app.device.mapper.base

import com.module.core.bean.GetShareDevicesResponseBody
import app.core.DataApiManager

class ShareDeviceApi {
    /**
     * param is passed through unchanged with the fixed get_share_devices path.
     */
    fun fetchShareDevices(param: String): h.a.l_2<List<GetShareDevicesResponseBody>> =
      DataApiManager.apiManager.shareApi().request("/usr/get_share_devices", param).m(MutableListParser)
}
