/*
 * Implements the RemoteApi device-management calls. Each method wraps its arguments in a request
 * body object, turns it into JSON with Json.toJson, and passes that JSON with an endpoint path to
 * ActivityUtils.request.
 */
package app.device.manage

import app.core.ActivityUtils
import com.module.core.bean.AddDeviceRequestBody
import com.module.core.bean.DelDeviceRequestBody
import com.module.core.bean.RenameDeviceRequestBody
import com.module.core.bean.SortDevicesRequestBody
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import data.api.RemoteApi
import app.json2.Json
import io.reactivex.Observable

/**
 * Each method posts a JSON body to a fixed endpoint. Only rebootDevice also passes a did to address
 * one device.
 */
class DeviceManageApi : RemoteApi {

  override fun addDevice(cloudId: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/add_dev", Json.toJson(AddDeviceRequestBody(cloudId)))
  }

  override fun deleteDevice(did: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/del_dev", Json.toJson(DelDeviceRequestBody(did)))
  }

  /**
   * The reboot command path goes inside the body built by createDeviceParamRequest, with an
   * EmptyData payload, and the request itself goes to the shared /dev/normal endpoint.
   */
  override fun rebootDevice(did: String): Observable<String> {
    return ActivityUtils.request(
      "/dev/normal", Json.toJson(createDeviceParamRequest("/API/Device/RebootDevice/Set", DeviceParamRequestBody(data = EmptyData()))), did)
  }

  override fun renameDevice(did: String, name: String): Observable<String> {
    return ActivityUtils.request(
      "/usr/set_dev_name", Json.toJson(RenameDeviceRequestBody(did, name)))
  }

  /**
   * This call uses requestVoid, so callers get an Observable<Void> and no reply text.
   */
  override fun sortDevices(dids: MutableList<String>): Observable<Void> {
    return ActivityUtils.requestVoid(
      "/usr/dev_sort", Json.toJson(SortDevicesRequestBody(dids)))
  }
}
