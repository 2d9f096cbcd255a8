/*
 * Tracks snapshot image views placed in a FrameLayout container, along with their paths, size and
 * on-screen location. paths and snapshotItems are lists created lazily on first use. clearAll
 * removes every tracked view from the container and empties both lists. With a null container,
 * views stay on screen but the lists are still cleared.
 */
package app.snapshot

import android.widget.FrameLayout
import android.widget.ImageView

class SnapshotLayer(
  var manager: SnapshotViewManager
) {
  private var offsetX = 0
  private var offsetY = 0
  var lastPath: String = ""
  var width = 0
  var height = 0
  var container: FrameLayout? = null
  var location = IntArray(2)

  val paths by lazy(ShownViewsFactory.instance)
  val snapshotItems by lazy(PendingViewsFactory.instance)


  private object ShownViewsFactory {
    val instance: () -> ArrayList<String> = { ArrayList() }
  }

  private object PendingViewsFactory {
    val instance: () -> ArrayList<SnapshotEntry> = { ArrayList() }
  }

  /** Takes the flash views of earlier snapshots off the screen. */
  fun clearAll() {
    snapshotItems.forEach { container?.removeView(it.view) }
    snapshotItems.clear()
    paths.clear()
  }

  /**
   * filePath is a constructor parameter only and is not stored on the entry.
   */
  class SnapshotEntry(var view: ImageView, var layoutParams: FrameLayout.LayoutParams, filePath: String) {

  }
}
