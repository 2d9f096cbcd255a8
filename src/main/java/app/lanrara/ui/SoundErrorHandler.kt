/*
 * Handles an error event for the sound-detection screen by hiding the loading indicator, logging
 * the result and revealing the fragment's first stub.
 */
package app.lanrara.ui

import android.view.View
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import com.tencent.mars.xlog.Log
import app.result.Result
import app.util.CommonUtils

class SoundErrorHandler(
    private val fragment: LanraRaFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null or non-Result payload throws ClassCastException here, before any UI change.
        val result = p1 as Result<*>
        fragment.dismissLoading()
        Log.d(fragment.logTag, CommonUtils.concatWithWrapper("errorEvent: ", result))
        fragment.binding.firstStub.visibility = View.VISIBLE
    }
}
