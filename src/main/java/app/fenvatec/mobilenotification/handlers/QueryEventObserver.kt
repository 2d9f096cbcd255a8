/*
 * Turns a successful query result into the rows of the mobile notification settings screen: a
 * title toggle, a type selector holding the motion and sound check items, an interval slider and a
 * schedule entry. The range data decides which rows and type options exist, and the queried data
 * fills in their current values. The view model's lists are cleared and refilled, then published
 * through mutableSchedules. Any result that is not a success shows the empty view instead.
 */
package app.fenvatec.mobilenotification.handlers

import android.view.View
import app.core.ActivityUtils
import app.result.Result
import app.ui.model.ValueHolder
import app.ui.model.item.BaseItem
import app.util.CommonUtils
import com.module.core.bean.param.MobileNotificationData
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import app.ui.model.item.CheckItem
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.NextItem
import app.ui.model.item.RecyclerCheckItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 查询事件观察器
 * 处理移动通知模式数据查询
 *
 * Query event observer
 * Handle mobile notification mode data query
 */
class QueryEventObserver(
    private val fragment: MobileNotificationFragment
) : Function1<Result<*>, Unit> {

    override fun invoke(event: Result<*>) {
        Log.e(fragment.logTag, "queryEvent: $event")

        // On success the payload must be MobileNotificationData, because it is cast without a
        // check.
        if (ResultUtils.isSuccess(event)) {
            event as Result.Success<*>

            fragment.viewModel.apply {
                val typeData = event.data as MobileNotificationData

                // Both lists are cleared first, so a repeated query replaces the rows instead of
                // appending duplicates.
                schedulesList.clear()
                originalSchedulesList.clear()

                // notificationData takes the repository's original copy, not the queried payload
                // in typeData.
                notificationData = repository.originalData

                val items = ArrayList<MultiItemEntity>()
                val subItems = ArrayList<MultiItemEntity>()

                // With no range data no rows are built, and the cleared, empty list is still
                // published below.
                repository.rangeData?.let { rangeData ->
                    val titleItem = CommonUtils.createModelFromResource(
                        R.string.remote_setting_mobile_notification_title,
                        "getString(R.string.remot\u2026obile_notification_title)",
                        0
                    )
                    // The title row's switch takes the saved enable flag.
                    titleItem.liveData.value = typeData.notificationEnable
                    items.add(titleItem)

                    // The selector row has id 1; its live data later receives the list of type
                    // check items.
                    val checkItem = RecyclerCheckItem(
                        1,
                        ActivityUtils.getString(R.string.remote_setting_mobile_notification_select_type), 3
                    )
                    items.add(checkItem)

                    val motionDetection = CheckItem(
                        4,
                        ActivityUtils.getString(R.string.remote_setting_mobile_notification_motion_detection),
                        "", 8, 6
                    )

                    val lanraRa = CheckItem(
                        5,
                        ActivityUtils.getString(R.string.remote_setting_mobile_notification_sound_detection),
                        "", 8, 6
                    )

                    // Only the first entry of the range's notification type items is read, so that
                    // list must not be empty.
                    val defValue = rangeData
                        .notificationType.items[0].notificationTypeItems

                    // The range decides which options appear and in what order; each one starts
                    // unchecked, and unknown type strings are skipped.
                    for (type in defValue) {
                        when (type) {
                            "Motion_Detection" -> {
                                motionDetection.liveData.value = false
                                subItems.add(motionDetection)
                            }
                            "Sound_Detection" -> {
                                lanraRa.liveData.value = false
                                subItems.add(lanraRa)
                            }
                        }
                    }

                    // The saved types then tick the matching boxes. A saved type that the range
                    // does not list still sets its item, but that item is not shown because it was
                    // never added to subItems.
                    for (type in typeData.notificationType) {
                        when (type) {
                            "Motion_Detection" -> {
                                motionDetection.liveData.value = true
                            }
                            "Sound_Detection" -> {
                                lanraRa.liveData.value = true
                            }
                        }
                    }

                    checkItem.liveData.value = subItems

                    // A missing step size falls back to 1, so the division below never uses a null
                    // divisor.
                    val minUnit = rangeData.notificationInterval.minUnit ?: 1

                    // The step count is (max - min) / minUnit with integer division: min 1, max 60
                    // and minUnit 5 give 59 / 5 = 11 steps.
                    val intervalItem = IndicatorSeekBarItem(
                        3,
                        ActivityUtils.getString(R.string.remote_setting_mobile_notification_interval_time),
                        2,
                        ActivityUtils.getString(R.string.remote_setting_mobile_notification_interval_time_tip),
                        0,
                        rangeData.notificationInterval.min,
                        rangeData.notificationInterval.max,
                        "",
                        "",
                        rangeData.notificationInterval.unitName ?: "",
                        (rangeData.notificationInterval.max - rangeData.notificationInterval.min) / minUnit,
                        false
                    )
                    intervalItem.liveData.value = typeData.notificationInterval

                    items.add(intervalItem)

                    items.add(
                        NextItem(
                            2,
                            ActivityUtils.getString(R.string.remote_setting_mobile_notification_schedule),
                            101, "", 8, "", 8
                        )
                    )
                }

                // The top-level rows go into schedulesList, while the check items are stored
                // separately in originalSchedulesList.
                schedulesList.addAll(items)
                originalSchedulesList.addAll(subItems)
                // The list is wrapped in a ValueHolder before being posted, so observers get the
                // whole list at once.
                mutableSchedules.value = ValueHolder(schedulesList)
            }
        } else {
            // Any non-success result, including one that is still loading, shows the empty view.
            fragment.binding.emptyStub.visibility = View.VISIBLE
        }
    }
}
