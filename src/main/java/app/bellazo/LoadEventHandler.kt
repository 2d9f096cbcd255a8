/*
 * Maps a loading flag onto the fragment's loading indicator: after logging the flag, true calls
 * showLoading and false calls dismissLoading.
 */
package app.bellazo

import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import com.tencent.mars.xlog.Log

/**
 * Handle loading state for the bellazo screen
 */
class LoadEventHandler(
    val fragment: BellaZoFragment
) : Function1<Boolean, Unit> {
    
    companion object {
        private const val DEFAULT_FLAG = "BellaZoFragment"
    }

    override fun invoke(loading: Boolean) {
        Log.i(DEFAULT_FLAG, "loadEvent: $loading")
        if (loading) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
