package app.fenvatec.deterrence

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.param.DeterrenceData
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.tencent.mars.xlog.Log
import g.h.c.w.k0
import g.h.d.k_2

class DeterrenceSaveEventObserver(private val fragment: DeterrenceFragment) :
    (Result) -> Unit {

    override fun invoke(result: Result) {
        Log.i(fragment.logTag, "saveEvent: $result")
        // Success shows a toast and resets the baseline; Result.Error shows a failure toast; a
        // result matching neither shows nothing.
        if (k0.h0(result)) {
            ToastUtils.showShort(R.string.remote_setting_save_success)
            val repository = fragment.viewModel.repository
            val data = repository.data
            if (data != null) {
                // Keep a deep copy of the saved values as the new original state
                repository.originData = k_2().c(k_2().h(data), DeterrenceData::class.java)
                // Recomputes the changed state against the new baseline; skipped when data is
                // null.
                repository.checkDataChanged()
            }
        }
        if (result is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
