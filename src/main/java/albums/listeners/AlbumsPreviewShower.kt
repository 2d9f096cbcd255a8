/*
 * When invoked with true, hands a new AlbumsPreviewFragment to ActivityUtils.replaceFragment for
 * albums_home_fl, the same container AlbumsFragmentShower targets; false does nothing.
 */
package albums.listeners

import app.core.ActivityUtils
import com.module.albums.AlbumsActivity
import com.module.albums.R
import com.module.albums.fragment.AlbumsPreviewFragment

class AlbumsPreviewShower(
    private val activity: AlbumsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(shouldShowPreview: Boolean) {
        if (shouldShowPreview) {
            ActivityUtils.replaceFragment(
                activity.supportFragmentManager,
                AlbumsPreviewFragment(),
                R.id.albums_home_fl
            )
        }
    }
}
