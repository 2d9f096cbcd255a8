/*
 * Reports the outcome of a save with a toast and, on success, makes the current settings the new
 * baseline for the dirty check. Success and Result.Error are tested separately, so a result that
 * is neither is only logged.
 */
package app.bellazo

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.core.bean.param.BellaZoData
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import app.result.Result

/**
 * Handle save result for the bellazo screen
 */
class SaveEventHandler(
    val fragment: BellaZoFragment
) : Function1<Result<*>, Unit> {
    
    companion object {
        private const val DEFAULT_FLAG = "BellaZoFragment"
    }

    override fun invoke(saveResult: Result<*>) {
        Log.i(DEFAULT_FLAG, "saveEvent: $saveResult")
        
        if (ResultUtils.isSuccess(saveResult)) {
            ToastUtils.showShort(R.string.remote_setting_save_success)
            val state = fragment.viewModel.repository
            val currentData = state.currentData
            // With no current data, the old baseline and dirty flag stay as they are.
            if (currentData != null) {
                // Deep copy the saved settings as the new baseline for the dirty check
                state.originalData = Gson().fromJson(Gson().toJson(currentData), BellaZoData::class.java)
                state.updateDirtyState()
            }
        }
        
        if (saveResult is Result.Error) {
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
