package app.fenvatec.mobilenotification.handlers

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment
import com.tencent.mars.xlog.Log

/**
 * 加载状态观察器
 * 处理时间表数据加载状态变化事件
 *
 * Load state observer
 * Handle schedule data loading state change events
 */
class ScheduleLoadStateObserver(
    private val fragment: MobileNotificationScheduleFragment
) : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        Log.d(fragment.tag, "loadEvent: $flag")
        // true shows the loading indicator; false dismisses it.
        if (flag) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
