/*
 * Handles the result of loading the motion-detection settings. When ResultUtils counts the result
 * as a success, it shows the content layout, builds the list items from the returned channel and
 * hides the loading indicator. Any other result shows the first stub instead.
 */
package app.motion.detection

import android.view.View
import com.module.core.bean.param.MotionDetectionData
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import com.tencent.mars.xlog.Log
import app.result.Result
import app.common.util.ResultUtils

class MotionQueryHandler(
    private val fragment: MotionDetectionFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as Result<*>
        Log.d(LOG_TAG, "queryEvent: $result")
        if (ResultUtils.isSuccess(result)) {
            fragment.binding.contentLayout.visibility = View.VISIBLE
            // The success payload must be a ChannelBean; any other data type throws
            // ClassCastException here.
            val data = (result as Result.Success<*>).data as MotionDetectionData.ChannelBean
            fragment.viewModel.buildItems(data)
            fragment.dismissLoading()
        } else {
            // Only the first stub is shown here; the loading indicator is left unchanged and no
            // items are built.
            fragment.binding.firstStub.visibility = View.VISIBLE
        }
    }

    private companion object {
        const val LOG_TAG = "MotionDetectionFragment"
    }
}
