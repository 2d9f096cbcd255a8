/*
 * Reacts to an error result by logging it under the fragment's tag and showing the fragment's stub
 * view in place of the content.
 */
package app.fenvatec.deterrence

import android.view.View
import app.result.Result
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.tencent.mars.xlog.Log

class DeterrenceErrorEventObserver(private val fragment: DeterrenceFragment): (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        Log.i(fragment.logTag, "errorEvent: $result")
        fragment.binding.stubView.visibility = View.VISIBLE
    }
}
