/*
 * Sets a VersionedObserver's onChanged callback to DeviceStatusHandler, replacing any callback it
 * held.
 */
package app.device.sync

import app.livebus.VersionedObserver

internal object DeviceStatusObserverSetup : (VersionedObserver<String>) -> Unit {
    override fun invoke(observer: VersionedObserver<String>) {
        observer.onChanged = DeviceStatusHandler
    }
}
