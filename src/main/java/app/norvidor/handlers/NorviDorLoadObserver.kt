/*
 * Logs each load event's Boolean value at error level under the fragment's log tag. It changes
 * nothing on screen.
 */
package app.norvidor.handlers

import android.util.Log
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment

/**
 * 页面加载事件观察者
 */
class NorviDorLoadObserver(
    private val fragment: NorviDorFragment
) : (Boolean) -> Unit {
    
    override fun invoke(event: Boolean) {
        Log.e(fragment.logTag, "loadEvent: $event")
    }
}
