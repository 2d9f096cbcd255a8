/*
 * Passes the versioned Boolean observer's changed callback a handler that enables or disables
 * swiping on the preview pager.
 */
package app.albums.observer

import app.livebus.VersionedObserver
import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewObserverSetup(private val fragment: AlbumsPreviewFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.changed(
            PreviewInputEnabledObserver(fragment)
        )
    }
}
