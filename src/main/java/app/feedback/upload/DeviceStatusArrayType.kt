/*
 * Gson type token for reading JSON arrays of DeviceStatusInfo objects.
 */
package app.feedback.upload

import com.google.gson.reflect.TypeToken
import com.module.core.bean.DeviceStatusInfo

class DeviceStatusArrayType : TypeToken<Array<DeviceStatusInfo>>()
