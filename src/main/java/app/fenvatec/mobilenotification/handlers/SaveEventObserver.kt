/*
 * Reports the result of saving the mobile notification settings with a toast. On success it also
 * copies the repository's current data into the view model's notificationData.
 */
package app.fenvatec.mobilenotification.handlers

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.core.bean.param.MobileNotificationData
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils

/**
 * 保存事件观察器
 * 处理移动通知数据保存结果
 *
 * Save event observer
 * Handle mobile notification data save results
 */
class SaveEventObserver(
    private val fragment: MobileNotificationFragment
) : Function1<Result<*>, Unit> {

    override fun invoke(event: Result<*>) {
        Log.e(fragment.logTag, "saveEvent: $event")

        // A success carries no data that this code reads; only the toast and the copy depend on
        // it.
        if (ResultUtils.isSuccess(event)) {
            event as Result.Success<*>

            ToastUtils.showShort(R.string.remote_setting_save_success)

            fragment.viewModel.apply {
                // The JSON round trip through Gson builds a separate object, so later edits to
                // repository.data do not change notificationData.
                repository.data?.let {
                    notificationData =
                        Gson().fromJson(Gson().toJson(it),
                            MobileNotificationData::class.java)
                }
            }
        }

        // Checked on its own, so a result that is neither success nor error produces no toast at
        // all.
        if (event is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
