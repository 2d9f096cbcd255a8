/*
 * Given a VersionedObserver of strings, registers a StatusUpdateAction bound to the fragment as
 * its change callback.
 */
package app.lullaby.listener

import app.livebus.VersionedObserver
import com.module.lullaby.LullabiesFragment

class ObserveStickyAction(private val fragment: LullabiesFragment) : (VersionedObserver<String>) -> Unit {

    override fun invoke(observer: VersionedObserver<String>) {
        observer.changed(StatusUpdateAction(fragment))
    }

}
