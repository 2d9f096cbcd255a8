/*
 * Gives Gson the generic type of a nullable DeviceStatusInfo array.
 */
package fenvatec.aboutdevice.listeners

import com.google.gson.reflect.TypeToken
import com.module.core.bean.DeviceStatusInfo

class DeviceStatusInfoArrayType : TypeToken<Array<DeviceStatusInfo>?>()
