/*
 * When a refresh result arrives, hides the loading indicator whatever the Boolean value is.
 */
package app.fenvatec.listeners

import com.module.fenvatec.fragment.FenvaTecFragment

class RefreshOnResultHandler(private val fragment: FenvaTecFragment) : (Boolean) -> Unit {
    override fun invoke(subscribeResult: Boolean) {
        fragment.dismissLoading()
    }
}
