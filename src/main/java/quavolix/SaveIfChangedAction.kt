/*
 * Saves the zone info through the view model only when it reports changes. The flag's value is
 * ignored.
 */
package quavolix

import com.module.fenvatec.general.quavolix.QuavoLixFragment

internal class SaveIfChangedAction(private val fragment: QuavoLixFragment) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        with(fragment) {
            if (viewModel.hasChanged()) {
                viewModel.saveZoneInfo()
            }
        }
    }
}
