/*
 * Reacts to an error result by logging it under the fragment's tag and revealing the stub view in
 * the fragment's binding; the result is used only in the log line.
 */
package app.bellazo

import android.view.View
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import com.tencent.mars.xlog.Log
import app.result.Result

/**
 * Handle error state for the bellazo screen
 */
class ErrorEventHandler(
    val fragment: BellaZoFragment
) : Function1<Result<*>, Unit> {
    
    companion object {
        private const val DEFAULT_FLAG = "BellaZoFragment"
    }

    override fun invoke(errorResult: Result<*>) {
        Log.i(DEFAULT_FLAG, "errorEvent: $errorResult")
        fragment.mBinding.stubView.visibility = View.VISIBLE
    }
}
