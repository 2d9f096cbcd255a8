/*
 * Reacts to each save result. While loading it shows the loading indicator; on success or error it
 * dismisses the indicator and shows a toast. After a success it deep-copies currentData into
 * editedData through a Gson round trip, then recomputes the dirty flag from hasChanges.
 */
package app.fenvatec.debugmode.listener

import app.common.util.ResultUtils
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.param.DeviceDebugData
import com.module.core.bean.param.EmptyData
import com.module.fenvatec.R
import com.module.fenvatec.debugmode.DeviceDebugFragment

/**
 * Save Result
 */
class SaveResultCallback(private val fragment: DeviceDebugFragment) : Function1<Result<EmptyData>, Unit> {
    override fun invoke(it: Result<EmptyData>) {
        if(it is Result.Loading) fragment.showLoading()
        if(ResultUtils.isSuccess(it)) {
            fragment.dismissLoading()
            it as Result.Success
            ToastUtils.showShort(R.string.remote_setting_save_success)
            // deep copy debugData to editedData
            with(fragment.viewModel) {
                // If currentData is null, editedData keeps its previous value, but the dirty flag
                // is still recomputed.
                repository.currentData?.let { debugData ->
                    val data: DeviceDebugData = com.google.gson.Gson().fromJson(com.google.gson.Gson().toJson(debugData), DeviceDebugData::class.java)
                    repository.editedData = data
                }
                _dirty.value = hasChanges()
            }
        }
        if(it is Result.Error) {
            fragment.dismissLoading()
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
