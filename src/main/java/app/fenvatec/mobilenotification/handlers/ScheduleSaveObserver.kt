/*
 * Shows a success or failure toast for a schedule save result and logs it under the fragment's
 * tag.
 */
package app.fenvatec.mobilenotification.handlers

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils

/**
 * 保存事件观察器
 * 处理移动通知时间表的保存结果
 *
 * Save event observer
 * Handle mobile notification schedule save results
 */
class ScheduleSaveObserver(
    private val fragment: MobileNotificationScheduleFragment
) : Function1<Result<*>, Unit> {

    override fun invoke(event: Result<*>) {
        Log.d(fragment.tag, "saveEvent: $event")

        // Success and error are checked separately, so a result that is neither one gives no
        // toast.
        if (ResultUtils.isSuccess(event)) {
            ToastUtils.showShort(R.string.remote_setting_save_success)
        }

        if (event is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
