/*
 * Shows the fragment's loading indicator each time true arrives and dismisses it each time false
 * arrives.
 */
package app.fenvatec.debugmode.listener

import com.module.fenvatec.debugmode.DeviceDebugFragment

class ToggleLoadingCallback(private val fragment: DeviceDebugFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) fragment.showLoading() else fragment.dismissLoading()
    }
}
