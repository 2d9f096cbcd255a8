/*
 * Captures the generic type Array<DeviceStatusInfo> so Gson can deserialize device status JSON.
 */
package app.lullaby.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.DeviceStatusInfo

class DeviceStatusArrayToken : TypeToken<Array<DeviceStatusInfo>>()
