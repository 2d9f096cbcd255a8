/*
 * Passes each change of a versioned position stream to a SettingItemNavigator, which opens the
 * matching settings screen.
 */
package app.fenvatec.listeners

import app.livebus.VersionedObserver
import com.module.fenvatec.fragment.FenvaTecFragment

class SettingItemObserver(private val fragment: FenvaTecFragment) : (VersionedObserver<Int>) -> Unit {
    override fun invoke(it: VersionedObserver<Int>) {
        it.changed(SettingItemNavigator(fragment))
    }
}
