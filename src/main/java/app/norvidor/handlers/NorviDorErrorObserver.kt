/*
 * Handles an error message from the power-management screen. It logs the message, hides the
 * loading indicator and shows the empty view stub, in that order.
 */
package app.norvidor.handlers

import android.util.Log
import android.view.View
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment

/**
 * 错误信息观察者
 */
class NorviDorErrorObserver(
    private val fragment: NorviDorFragment
) : (String) -> Unit {
    
    override fun invoke(event: String) {
        Log.e(fragment.logTag, "errorEvent: $event")
        
        fragment.dismissLoading()
        fragment.binding.emptyViewStub.visibility = View.VISIBLE
    }
}
