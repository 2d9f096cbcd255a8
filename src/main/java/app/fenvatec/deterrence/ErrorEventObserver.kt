/*
 * Logs an error result as an error under the fragment's tag and shows a short toast with the
 * result's text.
 */
package app.fenvatec.deterrence

import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment
import com.tencent.mars.xlog.Log

class ErrorEventObserver(private val fragment: DeterrenceScheduleFragment) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {

        Log.e(fragment.tag, "errorEvent: $result")
        ToastUtils.showShort(result.toString())
    }
}
