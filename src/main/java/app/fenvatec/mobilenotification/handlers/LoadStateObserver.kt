/*
 * Maps a boolean loading signal onto the fragment's loading indicator: true shows it and false
 * dismisses it, with each change logged.
 */
package app.fenvatec.mobilenotification.handlers

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.tencent.mars.xlog.Log

/**
 * 加载状态观察器
 * 处理移动通知加载状态变化
 *
 * Load state observer
 * Handle mobile notification loading state changes
 */
class LoadStateObserver(
    private val fragment: MobileNotificationFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        Log.e(fragment.logTag, "loadEvent: $isLoading")
        if (isLoading) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
