/*
 * Shows a short toast telling the user whether a save succeeded, choosing the message by
 * ResultUtils.isSuccess. As a stateless object, one instance serves every caller.
 */
package app.audiosettings

import app.common.util.ResultUtils
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.param.EmptyData
import com.module.fenvatec.R

/**
 * 保存结果提示处理器
 * 根据保存结果显示成功或失败的提示消息
 */
object SaveResultToast : (Result<EmptyData>) -> Unit {

    /**
     * 处理保存结果
     *
     * @param result 保存结果，可能是成功或失败
     */
    override fun invoke(result: Result<EmptyData>) {
        // Any result that isSuccess rejects, including errors, gets the failure message.
        if (ResultUtils.isSuccess(result))
            ToastUtils.showShort(R.string.remote_setting_save_success)
        else
            ToastUtils.showShort(R.string.remote_setting_save_failed)
    }

}
