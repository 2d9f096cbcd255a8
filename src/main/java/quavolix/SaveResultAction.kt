/*
 * Reacts to each stage of a save request. Loading shows the indicator, and Error dismisses it and
 * toasts failure. Success dismisses it, toasts, and makes the edited channel the repository's
 * saved channel.
 */
package quavolix

import app.common.util.ResultUtils
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.core.bean.param.QuavoLixData
import com.module.fenvatec.R
import com.module.fenvatec.general.quavolix.QuavoLixFragment
import com.tencent.mars.xlog.Log

internal class SaveResultAction(private val fragment: QuavoLixFragment) : (Result<*>) -> Unit {
    override fun invoke(it: Result<*>) {
        if (it is Result.Loading) {
            fragment.showLoading()
        }
        if (ResultUtils.isSuccess(it)) {
            fragment.run {
                dismissLoading()
                ToastUtils.showShort(R.string.remote_setting_save_success)
                with(viewModel) {
                    channel?.run {
                        zoneInfo?.forEach { zoneInfo ->
                            Log.d(tag, "save value is = " + zoneInfo.rect)
                        }
                        // repository.channel now holds the same object that is being edited, so
                        // the copy below keeps further edits away from the saved state.
                        repository.channel = this
                    }
                    // Continue editing on a deep copy of the saved channel
                    repository.channel?.let {
                        channel = Gson().fromJson(Gson().toJson(it),
                            QuavoLixData.ChannelBean::class.java)
                    }
                    // Because of the copy, hasChanged() now compares the edits against the new
                    // saved channel, and dirtyLive publishes that result.
                    dirtyLive.value = hasChanged()
                }
            }
        }
        if (it is Result.Error) {
            fragment.run {
                dismissLoading()
                ToastUtils.showShort(R.string.remote_setting_save_failed)
            }
        }
    }
}
