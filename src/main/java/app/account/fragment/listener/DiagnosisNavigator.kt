/*
 * Callback that opens the diagnosis screen by route path when invoked, and does nothing if the
 * fragment has no context.
 */
package app.account.fragment.listener

import app.router.RouterUtils
import com.module.usermanager.register.ui.PasswordLoginFragment

class DiagnosisNavigator(private val fragment: PasswordLoginFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.context?.let { RouterUtils.navigateByPath(it, "/home/diagnosis") }
    }
}
