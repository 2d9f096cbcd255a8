/*
 * When a failure message arrives, shows the fragment's loading-failed layout; the message text is
 * not used.
 */
package app.fenvatec.watermark

import android.view.View
import com.module.fenvatec.general.watermark.WaterMarkFragment

internal class ShowStatusViewAction(private val fragment: WaterMarkFragment?) :
    (String) -> Unit {
    override fun invoke(msg: String) {
        fragment!!.binding.layoutLoadingFailed.setVisibility(View.VISIBLE)
    }
}
