package app.snapshot

import android.widget.FrameLayout
import android.widget.ImageView

class SnapshotLayer(
  var manager: SnapshotViewManager
) {
  private var offsetX = 0
  private var offsetY = 0
  private var lastPath: String = ""
  var container: FrameLayout? = null
  private var location = IntArray(2)

  /**
   * Each factory returns a new empty list, and lazy builds it only on first use, so the two lists
   * are always separate.
   */
  private val pendingViews = lazy(ShownViewsFactory.instance)
  private val shownViews = lazy(PendingViewsFactory.instance)


  private object ShownViewsFactory {
    val instance: () -> ArrayList<SnapshotEntry> = { ArrayList() }
  }

  private object PendingViewsFactory {
    val instance: () -> ArrayList<SnapshotEntry> = { ArrayList() }
  }

  class SnapshotEntry(var view: ImageView, var layoutParams: FrameLayout.LayoutParams, filePath: String) {

  }
}
