package app.albums.observer

import app.livebus.VersionedObserver
import com.module.albums.fragment.AlbumsPreviewFragment

/**
 * Binds the input-enabled handler so observed changes toggle pager swiping.
 */
internal class PreviewObserverSetup(private val fragment: AlbumsPreviewFragment) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        observer.setOnChanged(
            PreviewInputEnabledObserver(fragment)
        )
    }
}
