/*
 * Makes the fragment's stub view visible whenever a string arrives; the string's content is not
 * used.
 */
package app.fenvatec.debugmode.listener

import android.view.View
import com.module.fenvatec.debugmode.DeviceDebugFragment

class ShowVisibilityCallback(private val fragment: DeviceDebugFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding.stubView.visibility = View.VISIBLE
    }
}
