/*
 * Maps a loading flag to the fragment's loading indicator, showing it on true and dismissing it on
 * false.
 */
package quavolix

import com.module.fenvatec.general.quavolix.QuavoLixFragment

internal class LoadingStateAction(private val fragment: QuavoLixFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        with(fragment) {
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }
}
