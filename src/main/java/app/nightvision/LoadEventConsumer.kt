/*
 * Logs each load event, then shows the fragment's loading indicator for true and dismisses it for
 * false.
 */
package app.nightvision

import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment
import com.tencent.mars.xlog.Log

internal class LoadEventConsumer(private val fragment: NightVisionFragment) : (Boolean) -> Unit {

    override fun invoke(loadEvent: Boolean) {
        Log.i("NightVisionFragment", "loadEvent: $loadEvent")

        if (loadEvent) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
