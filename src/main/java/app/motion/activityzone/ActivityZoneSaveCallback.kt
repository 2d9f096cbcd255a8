/*
 * Handles the result of saving the activity zone. The loading indicator is hidden for every
 * result. On success, the pending rectangles are written into the repository's channel, and the
 * pending copy is rebuilt from the repository. The changed flag is then set again from the view
 * model.
 */
package app.motion.activityzone

import app.result.Result
import app.common.util.ResultUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.fenvatec.R
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment

class ActivityZoneSaveCallback(private val fragment: ActivityZoneFragment) : Function1<Result<*>, Unit> {

    override fun invoke(plugin: Result<*>) {
        fragment.dismissLoading()
        if (ResultUtils.isSuccess(plugin)) {
            ToastUtils.showShort(R.string.remote_setting_save_success)
            val viewModel = fragment.viewModel
            val zoneData = viewModel.getPendingRects()
            if (zoneData != null) {
                // Skipped when no channel is loaded, so the pending rectangles are not stored
                // anywhere.
                viewModel.repository.channel?.motionRect = zoneData.list.toMutableList()
            }
            val list = viewModel.repository.motionRect
            if (list != null) {
                val data = ActivityZoneData(list)
                // Deep copy through a JSON round trip
                viewModel.setPendingRects(Gson().fromJson(Gson().toJson(data), ActivityZoneData::class.java))
            }
            viewModel.mutableChanged.value = viewModel.isChanged()
        }
        // A result that is neither a success nor a Result.Error shows no toast.
        if (plugin is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
