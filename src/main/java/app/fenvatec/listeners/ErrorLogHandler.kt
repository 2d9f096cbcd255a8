/*
 * On a failed result, logs the result's text as an error and hides the fragment's loading
 * indicator.
 */
package app.fenvatec.listeners

import app.result.Result
import com.module.fenvatec.fragment.FenvaTecFragment
import com.tencent.mars.xlog.Log

class ErrorLogHandler(private val fragment: FenvaTecFragment) : (Result<*>) -> Unit {
    override fun invoke(it: Result<*>) {
        Log.e("FenvaTecFragment", it.toString())
        fragment.dismissLoading()
    }
}
