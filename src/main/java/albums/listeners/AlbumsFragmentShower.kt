/*
 * When invoked with true, passes the activity's fragment manager, a new AlbumsFragment and the
 * albums_home_fl container to ActivityUtils.replaceFragment; false does nothing.
 */
package albums.listeners

import app.core.ActivityUtils
import com.module.albums.AlbumsActivity
import com.module.albums.R
import com.module.albums.fragment.AlbumsFragment

class AlbumsFragmentShower(
    private val activity: AlbumsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(shouldShowGallery: Boolean) {
        if (shouldShowGallery) {
            ActivityUtils.replaceFragment(
                activity.supportFragmentManager,
                AlbumsFragment(),
                R.id.albums_home_fl
            )
        }
    }
}
