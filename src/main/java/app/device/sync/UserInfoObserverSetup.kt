/*
 * Sets a VersionedObserver's onChanged callback to UserInfoHandler, replacing any callback it
 * held.
 */
package app.device.sync

import app.livebus.VersionedObserver

internal object UserInfoObserverSetup: (VersionedObserver<String>) -> Unit {
    override fun invoke(observer: VersionedObserver<String>) {
        observer.onChanged = UserInfoHandler
    }
}
