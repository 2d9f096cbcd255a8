/*
 * Reacts to each state of a save request. Loading shows the indicator. Success hides it, calls
 * commitChannel with true and shows a success toast. Error hides it, calls commitChannel with
 * false and shows a failure toast.
 */
package app.motion.detection

import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.R
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import com.tencent.mars.xlog.Log
import app.result.Result
import app.common.util.ResultUtils

class MotionSaveHandler(
    private val fragment: MotionDetectionFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as Result<*>
        Log.d(LOG_TAG, "saveEvent: $result")
        // The three checks are separate ifs, so a result that matches none of them is only logged.
        if (result is Result.Loading) {
            fragment.showLoading()
        }
        if (ResultUtils.isSuccess(result)) {
            fragment.dismissLoading()
            // true is passed only on this path and false only on the Error path below.
            fragment.viewModel.commitChannel(true)
            ToastUtils.showShort(R.string.remote_setting_save_success)
        }
        if (result is Result.Error) {
            fragment.dismissLoading()
            fragment.viewModel.commitChannel(false)
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }

    private companion object {
        const val LOG_TAG = "MotionDetectionFragment"
    }
}
