/*
 * Turns each save result into feedback on screen. Loading shows the loading indicator. Success
 * hides it and shows the success toast. Result.Error hides it and shows the failure toast.
 */
package app.norvidor.handlers

import android.util.Log
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.param.EmptyData
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment
import app.common.util.ResultUtils

/**
 * 保存结果观察者
 */
class NorviDorSaveObserver(
    private val fragment: NorviDorFragment
) : (Result<EmptyData>) -> Unit {
    
    override fun invoke(event: Result<EmptyData>) {
        Log.e(fragment.logTag, "saveEvent: $event")
        
        if (event is Result.Loading) {
            fragment.showLoading()
        }
        
        // The three checks are separate ifs, not else-if, so every event is tested against all
        // three.
        if (ResultUtils.isSuccess(event)) {
            fragment.dismissLoading()
            event as Result.Success<EmptyData>
            ToastUtils.showShort(R.string.remote_setting_save_success)
        }
        
        if (event is Result.Error) {
            fragment.dismissLoading()
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
