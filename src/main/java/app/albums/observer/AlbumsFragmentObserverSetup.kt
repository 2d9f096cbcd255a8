/*
 * Passes the versioned Boolean observer's changed callback a save-result handler bound to the
 * given albums fragment.
 */
package app.albums.observer

import app.livebus.VersionedObserver
import com.module.albums.fragment.AlbumsFragment

internal class AlbumsFragmentObserverSetup(private val fragment: AlbumsFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.changed(
            AlbumsFragmentSaveObserver(fragment)
        )
    }
}
