/*
 * Handles an error event on the motion-detection screen: logs the Result, hides the loading
 * indicator and shows the first stub.
 */
package app.motion.detection

import android.view.View
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import com.tencent.mars.xlog.Log
import app.result.Result

class MotionErrorHandler(
    private val fragment: MotionDetectionFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as Result<*>
        Log.d(LOG_TAG, "errorEvent: $result")
        fragment.dismissLoading()
        fragment.binding.firstStub.visibility = View.VISIBLE
    }

    private companion object {
        /**
         * Fixed tag shared with the other motion handlers, so their logs appear under one name.
         */
        const val LOG_TAG = "MotionDetectionFragment"
    }
}
