/*
 * Turns the result of loading recording settings into the screen's item list. On success it
 * rebuilds the view model's items as a switch item with id 0 and a schedule NextItem with id 1.
 * These are the ids that ItemListObserver checks. It then publishes them through itemsLiveData.
 * Any other result shows the empty stub.
 */
package app.recording.ui

import android.util.Log
import android.view.View
import app.core.ActivityUtils
import app.result.Result
import app.util.CommonUtils
import com.module.core.bean.param.RecordingData
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment
import app.common.util.ResultUtils
import app.ui.model.ValueHolder
import app.ui.model.item.NextItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class QueryEventHandler(private val fragment: RecordingFragment): Function1<Result<*>, Unit> {

    override fun invoke(event: Result<*>) {
        Log.e(fragment.logTag, "queryEvent: $event")
        if (ResultUtils.isSuccess(event)) {
            fragment.dismissLoading()
            // Reached only when ResultUtils.isSuccess(event) is true; the cast throws if the event is not a
            // Success.
            event as Result.Success<*>
            val model = fragment.recordingViewModel
            // The success payload must be a RecordingData, or the cast throws.
            val data = event.data as RecordingData
            @Suppress("UNCHECKED_CAST")
            val items = CommonUtils.clearAndNewList(model.items) as ArrayList<MultiItemEntity>
            val switchItem = CommonUtils.createModelFromResource(
                R.string.remote_setting_continuous_recoding,
                "getString(R.string.remot\u2026ting_continuous_recoding)",
                0
            )
            // The switch starts from the stored recordEnable flag.
            switchItem.liveData.value = data.recordEnable
            items.add(switchItem)
            val scheduleLabel = ActivityUtils.getString(R.string.remote_setting_continuous_recording_schedule)
            val scheduleTips = ActivityUtils.getString(R.string.remote_setting_continuous_recording_schedule_tips)
            // Id 1 makes ItemListObserver attach ScheduleGuideSkipHandler to this item.
            items.add(NextItem(1, scheduleLabel, 5, scheduleTips, 0, "", 8))
            model.items.addAll(items)
            // Setting the value notifies the observers of itemsLiveData with the rebuilt list.
            model.itemsLiveData.value = ValueHolder(model.items)
        } else {
            // Any result that ResultUtils does not count as success shows the empty stub.
            fragment.binding.emptyStub.visibility = View.VISIBLE
        }
    }
}
