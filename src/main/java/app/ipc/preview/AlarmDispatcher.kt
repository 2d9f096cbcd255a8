/*
 * Parses the incoming string as a JSON array of device status entries and passes the array to the
 * helper's alarm dispatch.
 */
package app.ipc.preview

import app.json2.Json
import com.client.ipc.IpcApplicationHelper
import com.google.gson.reflect.TypeToken
import com.module.core.bean.DeviceStatusInfo
import java.lang.reflect.Type

/**
 * Lambda for dispatching alarm messages.
 */
class AlarmDispatcher(
    private val helper: IpcApplicationHelper,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // An empty string is ignored, so nothing is parsed or dispatched.
        if (value.isNotEmpty()) {
            val type: Type = object : TypeToken<Array<DeviceStatusInfo>>() {}.type
            val infos: Array<DeviceStatusInfo?> = Json.fromJson(value, type)
            helper.dispatchAlarm(infos)
        }
    }
}
