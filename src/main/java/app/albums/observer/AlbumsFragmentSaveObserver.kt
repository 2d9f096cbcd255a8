package app.albums.observer

import com.module.albums.fragment.AlbumsFragment

/**
 * On success, reloads the list from the repository and redraws in the current layout mode; failure
 * does nothing.
 */
internal class AlbumsFragmentSaveObserver(private val fragment: AlbumsFragment) : (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        if (isSaved) {
            fragment.run {
                resetOrientation()
                albumList.clear()
                albumList.addAll(getActViewModel().selection.albums)
                /**
                 * refresh UI
                 */
                switchLayoutMode(getViewModel().gridMode.value!!)
            }
        }
    }
}
