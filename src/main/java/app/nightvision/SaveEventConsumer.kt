/*
 * Handles the result of saving night vision settings. On success, it replaces currentData with a
 * copy of originalData and refreshes the dirty state. It then posts a SaveBean with a readable
 * mode label on the saveSucceed bus and shows a success toast. An error result shows a failure
 * toast.
 */
package app.nightvision

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.core.bean.param.NightVisionData
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment
import com.tencent.mars.xlog.Log
import app.livebus.BusFactory
import app.fenvatec.bean.SaveBean
import app.result.Result
import app.core.ActivityUtils.getString
import app.common.util.ResultUtils

internal class SaveEventConsumer(private val fragment: NightVisionFragment) : (Result<*>) -> Unit {

    override fun invoke(saveEvent: Result<*>) {
        Log.i("NightVisionFragment", "saveEvent: $saveEvent")

        if (ResultUtils.isSuccess(saveEvent)) {

            val viewModel = fragment.viewModel

            val state = viewModel.dataModel
            val originData = state.originalData
            originData?.let {
                // store a deep copy of the saved data
                val jsonStr = Gson().toJson(it)
                state.currentData = Gson().fromJson(jsonStr, NightVisionData::class.java)
                // Runs after currentData is replaced, so it sees the newly saved copy; with null
                // originalData neither step happens.
                state.updateDirtyState()
            }

            // The three known mode values become localized strings; any other value is passed
            // through unchanged.
            val text = when(viewModel.nightVisionMode) {
                "Color" -> {
                    getString(R.string.remote_setting_night_vision_detail_color)
                }
                "Smart" -> {
                    getString(R.string.remote_setting_night_vision_detail_smart)
                }
                "Auto" -> {
                    getString(R.string.remote_setting_night_vision_detail_automatic)
                }
                else -> viewModel.nightVisionMode
            }

            BusFactory.createBus("SaveEvent", "saveSucceed", SaveBean::class.java, false)
                .setValue(SaveBean(23, text))

            ToastUtils.showShort(R.string.remote_setting_save_success)
        }

        // Checked separately from isSuccess, so a result that is neither a success nor a
        // Result.Error shows no toast.
        if (saveEvent is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
