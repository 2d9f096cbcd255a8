/*
 * Gson TypeToken that keeps Array<DeviceStatusInfo> readable at runtime despite generic erasure.
 */
package app.device.sync

import com.google.gson.reflect.TypeToken
import com.module.core.bean.DeviceStatusInfo

class DeviceStatusTypeToken : TypeToken<Array<DeviceStatusInfo>>()
