/*
 * Turns saved WaterMarkData into a success message. It reads the option list of the view model's
 * current channel and picks a label from whether that list holds "time", "logo" or both. It then
 * posts the label as a SaveBean on the "saveSucceed" bus.
 */
package app.fenvatec.watermark

import app.core.ActivityUtils
import app.livebus.BusFactory
import app.fenvatec.bean.SaveBean
import com.module.core.bean.param.WaterMarkData
import com.module.fenvatec.R
import com.module.fenvatec.general.watermark.WaterMarkFragment

internal class SaveResultMessageAction(private val fragment: WaterMarkFragment?) :
    (WaterMarkData) -> Unit {
    override fun invoke(waterMarkData: WaterMarkData) {
        var result = ""
        // Unlike the loader, this reads the channel named by viewModel.channelId, not a fixed key.
        // Each lookup gives a Boolean?, so the checks below compare it with true.
        val time = waterMarkData.channelInfo
            .get(fragment!!.viewModel.channelId)?.watarMarkOption?.contains("time")
        val logo =
            waterMarkData.channelInfo.get(
                fragment.viewModel.channelId
            )?.watarMarkOption?.contains("logo")
        // Time and logo give the combined text, one of them gives its own name, and neither gives
        // an empty string. A missing lookup counts as not enabled.
        if (time == true) {
            if (logo == true) {
                result = ActivityUtils.getString(R.string.remote_setting_timestamp_and_logo)
            } else {
                result = ActivityUtils.getString(R.string.remote_setting_timestamp)
            }
        } else {
            if (logo == true) {
                result = ActivityUtils.getString(R.string.remote_setting_logo)
            }
        }


        // The bus is looked up by the "SaveEvent" and "saveSucceed" keys. Observers of the same
        // pair receive a SaveBean built from the fixed value 3 and the chosen label.
        val saveEvent = BusFactory.createBus("SaveEvent", "saveSucceed", SaveBean::class.java, false)
        saveEvent.setValue(
            SaveBean(
                3,
                result
            )
        )
    }

}
