/*
 * Reports a save result. On success it shows a toast and, when data is loaded, stores a copy of
 * the current deterrence data as the saved baseline and asks the repository to recompute its
 * changed state. An error result shows a failure toast.
 */
package app.fenvatec.deterrence

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.param.DeterrenceData
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import com.google.gson.Gson

class DeterrenceSaveEventObserver(private val fragment: DeterrenceFragment) :
    (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        Log.i(fragment.logTag, "saveEvent: $result")
        if (ResultUtils.isSuccess(result)) {
            ToastUtils.showShort(R.string.remote_setting_save_success)
            val repository = fragment.viewModel.repository
            val data = repository.deterrenceData
            if (data != null) {
                // Keep a deep copy of the saved values as the new original state
                repository.savedDeterrenceData = Gson().fromJson(Gson().toJson(data), DeterrenceData::class.java)
                // This must run after the baseline is replaced, so it sees the just-saved values.
                repository.updateChangedState()
            }
        }
        if (result is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
