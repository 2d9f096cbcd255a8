package app.snapshot

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewPropertyAnimator
import com.module.base.databinding.LayoutSnapshotViewBinding

class SnapshotController(
  val viewManager: SnapshotViewManager
) {
  var binding: LayoutSnapshotViewBinding? = null
  var animator: ViewPropertyAnimator? = null

  var picPath: String = ""
  var progress = 0F

  var tag: String? = null
  var onPathReady: ((String) -> Unit)? = null

  @SuppressLint("ClickableViewAccessibility")
  val touchListener = SnapshotTouchListener(this)
  val fadeOutRunnable = SnapshotSlideUpAnimator(this)

  /**
   * Cancels first so the animation stops before the view is hidden. With nothing shown the
   * null-safe steps are skipped, but manager.dismiss() always runs.
   */
  fun hide() {
    animator?.cancel()
    binding?.root?.visibility = View.GONE
    binding = null

    viewManager.dismiss()
  }
}
