/*
 * Flips the fragment's MFA switch each time the dialog callback runs, which is the same inversion
 * SetMfaObserver applies after a failed request.
 */
package app.account.fragment.listener

import com.module.usermanager.register.ui.AuthenticationFragment.Companion.bindingOf
import com.module.usermanager.register.ui.AuthenticationFragment
import app.dialog.edit.Callback

/**
 * MfaToggleCallback
 *
 */
class MfaToggleCallback(private val fragment: AuthenticationFragment) : Callback {
    override fun run() {
        fragment.bindingOf().switcher.isChecked = !fragment.bindingOf().switcher.isChecked
    }
}
