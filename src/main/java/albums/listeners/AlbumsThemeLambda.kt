/*
 * Picks the activity's status bar colour from the dark-mode flag: a fixed colour resource when
 * true, otherwise the value resolved from the skin's content background theme attribute.
 */
package albums.listeners

import androidx.core.content.ContextCompat
import app.util2.ThemeUtils
import com.module.albums.AlbumsActivity
import com.module.albums.R

class AlbumsThemeLambda(
    private val activity: AlbumsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(darkMode: Boolean) {
        if (darkMode) {
            val darkBgColor = ContextCompat.getColor(activity, R.color.color_111111)
            activity.applyStatusBarColor(darkBgColor)
        } else {
            val resId = ThemeUtils.resolveThemeAttr(activity, R.attr.app_skin_content_bg_color)
            activity.applyStatusBarColor(resId)
        }
    }
}
