/*
 * Reports a save result with a short toast. A success result shows the saved message, and an Error
 * result shows the failed message. Results that are neither are only logged.
 */
package app.fenvatec.deterrence

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment
import com.tencent.mars.xlog.Log

class SaveEventObserver(private val fragment: DeterrenceScheduleFragment) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {

        Log.d(fragment.tag, "saveEvent: $result")
        if (app.common.util.ResultUtils.isSuccess(result)) {
            ToastUtils.showShort(R.string.remote_setting_save_success)
        }

        if (result is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }

    }
}
