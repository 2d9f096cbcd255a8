/*
 * Forwards each LanlaNexSettingsData it receives to the fragment's view model through loadItems,
 * and does nothing else.
 */
package app.lanlanex

import com.module.core.bean.param.LanlaNexSettingsData
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment

internal class LanlaNexDataConsumer(private val fragment: LanlaNexSettingsFragment) : (LanlaNexSettingsData) -> Unit {

    override fun invoke(data: LanlaNexSettingsData) {
        fragment.viewModel.loadItems(data)
    }
}
