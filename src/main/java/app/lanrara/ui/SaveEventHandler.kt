/*
 * Reacts to a save request's stages: loading shows the spinner, success makes the edited page data
 * the new saved baseline, and error shows a failure toast.
 */
package app.lanrara.ui

import app.result.Result
import app.common.util.ResultUtils.isSuccess
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.core.bean.param.LanraRaData
import com.module.fenvatec.R
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import com.tencent.mars.xlog.Log

class SaveEventHandler(private val fragment: LanraRaFragment) :
    (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        Log.d(fragment.logTag, "saveEvent: $result")
        if (result is Result.Loading) {
            fragment.showLoading()
        }
        if (isSuccess(result)) {
            fragment.dismissLoading()
            ToastUtils.showShort(R.string.remote_setting_save_success)
            val viewModel = fragment.viewModel
            // The edited copy becomes the repository's channel, and a fresh Gson copy is then
            // taken so that further edits cannot alter the saved baseline.
            viewModel.repository.channelBean = viewModel.pageData!!
            viewModel.pageData = Gson().fromJson(
                Gson().toJson(viewModel.repository.channelBean),
                LanraRaData.ChannelBean::class.java
            )
            // The change flag is recomputed only after the baseline swap, so it reflects the state
            // after saving.
            viewModel.changedEvent.value = viewModel.isDataChanged
        }
        if (result is Result.Error) {
            fragment.dismissLoading()
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
