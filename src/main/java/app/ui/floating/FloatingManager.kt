package app.ui.floating

import android.app.Activity
import android.view.ViewGroup
import com.obrora.uikit.floating.FloatingLayout
import com.obrora.uikit.floating.FloatingListView
import java.lang.ref.WeakReference

/**
 * Holds the one app-wide floating alarm list and the content view of the activity in front,
 * which each activity records in onStart and moves the list into.
 */
object FloatingManager {
    var floatingLayout: FloatingLayout? = null
    var containerRef: WeakReference<ViewGroup>? = null

    fun getContentView(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

    /** Creates the list on first use and puts it into the recorded container. */
    fun show() {
        val container = containerRef?.get() ?: return
        val layout = floatingLayout ?: FloatingListView(container.context.applicationContext).also { floatingLayout = it }
        if (layout.parent == null) {
            layout.layoutParams = (layout as FloatingListView).getFloatingLayoutParams()
            container.addView(layout)
        }
    }
}
