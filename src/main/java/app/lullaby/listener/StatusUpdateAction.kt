/*
 * Parses a JSON array of device statuses and applies each entry whose did matches the fragment's
 * device to the view model's lullaby statuses.
 */
package app.lullaby.listener

import app.json2.Json
import com.module.core.bean.DeviceStatusInfo
import com.module.lullaby.LullabiesFragment

class StatusUpdateAction(private val fragment: LullabiesFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        // An empty payload is skipped before any parsing.
        if ("" == value) {
            return
        }

        val statuses = Json.fromJson<Array<DeviceStatusInfo>>(value, DeviceStatusArrayToken().type)
        for (dsi in statuses) {
            // Entries for other devices and entries without a status are ignored, and if several
            // entries match, each is applied in turn, so the last one wins.
            if (dsi.did != fragment.did) {
                continue
            }
            val status = dsi.status ?: continue
            fragment.lullabiesViewModel.apply {
                // Update list status
                alarmStatuses = status.lullabyStatus
                syncAlarmStatus()
                // Reset item status
                if (status.lullabyStatus.isNullOrEmpty()) {
                    // -1 clears the selection when the device reports no song playing.
                    fragment.lullabiesViewModel.selectItem(-1)
                }
            }
        }
    }

}
