/*
 * Logs a schedule error under the fragment's tag and shows the result's text in a short toast.
 */
package app.fenvatec.mobilenotification.handlers

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment
import com.tencent.mars.xlog.Log

/**
 * 错误事件观察器
 * 处理时间表操作中的错误
 *
 * Error event observer
 * Handle errors in schedule operations
 */
class ScheduleErrorObserver(
    private val fragment: MobileNotificationScheduleFragment
) : Function1<Result<*>, Unit> {

    override fun invoke(errorResult: Result<*>) {
        Log.e(fragment.tag, "errorEvent: $errorResult")
        // The toast shows the result's toString output as it is, with no localized message.
        ToastUtils.showShort(errorResult.toString())
    }
}
