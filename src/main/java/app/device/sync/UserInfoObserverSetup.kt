package app.device.sync

import app.livebus.VersionedObserver

/**
 * Assigning onChanged replaces any earlier handler with UserInfoHandler.
 */
internal object UserInfoObserverSetup: (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        observer.onChanged = UserInfoHandler
    }
}
