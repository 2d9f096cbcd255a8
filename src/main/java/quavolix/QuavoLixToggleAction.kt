/*
 * When the signal is on, runs the fragment's back handling through QuavoLixFragment.handleBack. An
 * off signal does nothing.
 */
package quavolix

import com.module.fenvatec.general.quavolix.QuavoLixFragment

internal class QuavoLixToggleAction(private val fragment: QuavoLixFragment) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        if (isOn)
            QuavoLixFragment.handleBack(fragment)
    }
}
