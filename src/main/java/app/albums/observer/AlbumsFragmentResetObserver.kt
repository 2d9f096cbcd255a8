/*
 * On a true reset flag, turns off the albums fragment's loading and edit mode and resets the
 * toolbar text colour; false does nothing.
 */
package app.albums.observer

import com.module.albums.fragment.AlbumsFragment

internal class AlbumsFragmentResetObserver(private val fragment: AlbumsFragment) : (Boolean) -> Unit {
    override fun invoke(isReset: Boolean) {
        if (isReset) {
            fragment.run {
                getViewModel().loadingState.value = false
                getViewModel().editMode.value = false
                updateToolbarTextColor(false)
            }
        }
    }
}
