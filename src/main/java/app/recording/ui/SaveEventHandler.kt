/*
 * Reacts to each stage of a save. Loading shows the progress indicator. Success hides it, shows a
 * success toast, snapshots the current data as savedData and recomputes the modified flag. An
 * error hides the indicator and shows a failure toast.
 */
package app.recording.ui

import android.util.Log
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.param.RecordingData
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment
import app.common.util.ResultUtils
import com.google.gson.Gson

class SaveEventHandler(private val fragment: RecordingFragment): Function1<Result<*>, Unit> {

    override fun invoke(event: Result<*>) {
        Log.e(fragment.logTag, "saveEvent: $event")
        if (event is Result.Loading) {
            fragment.showLoading()
        }
        if (ResultUtils.isSuccess(event)) {
            fragment.dismissLoading()
            event as Result.Success<*>
            ToastUtils.showShort(R.string.remote_setting_save_success)
            val model = fragment.recordingViewModel
            val state = model.repository
            val data = state.data
            // With no data loaded the old snapshot is kept, but the modified flag is still
            // refreshed below.
            if (data != null) {
                // Keep a deep copy of what was saved
                state.savedData = Gson().fromJson(Gson().toJson(data!!), RecordingData::class.java)
            }
            // This runs after savedData is replaced, so any comparison isModified makes sees the
            // new snapshot.
            model.modifiedLiveData.value = model.isModified()
        }
        if (event is Result.Error) {
            fragment.dismissLoading()
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
