/*
 * Gson TypeToken carrying the nullable-element array type that DeviceStatusHandler parses into.
 */
package app.ipc.preview

import com.google.gson.reflect.TypeToken
import com.module.core.bean.DeviceStatusInfo

class DeviceStatusListType : TypeToken<Array<DeviceStatusInfo?>?>() {}
