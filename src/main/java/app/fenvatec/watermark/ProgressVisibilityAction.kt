/*
 * Maps a loading flag onto the fragment's loading indicator: true shows it and false dismisses it.
 */
package app.fenvatec.watermark

import com.module.fenvatec.general.watermark.WaterMarkFragment

internal class ProgressVisibilityAction(private val fragment: WaterMarkFragment?) :
    (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            fragment!!.showLoading()
        } else {
            fragment!!.dismissLoading()
        }
    }
}
