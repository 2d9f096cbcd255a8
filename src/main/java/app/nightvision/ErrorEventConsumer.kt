/*
 * Logs each error event under the NightVisionFragment tag, then makes the fragment's stub view
 * visible.
 */
package app.nightvision

import android.view.View
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment
import com.tencent.mars.xlog.Log
import app.result.Result

internal class ErrorEventConsumer(private val fragment: NightVisionFragment) : (Result<*>) -> Unit {

    override fun invoke(errorEvent: Result<*>) {
        Log.i("NightVisionFragment", "errorEvent: $errorEvent")

        fragment.mBinding.stubView.visibility = View.VISIBLE
    }
}
