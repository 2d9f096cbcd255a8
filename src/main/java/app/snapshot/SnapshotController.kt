/*
 * Holds the state of one displayed snapshot view: its binding, running animator, path and
 * progress. It also creates a touch listener and a hide runnable that both refer back to this
 * controller. hide() cancels any animation, hides and releases the view, then tells the manager to
 * dismiss.
 */
package app.snapshot

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewPropertyAnimator
import com.module.base.databinding.LayoutSnapshotViewBinding

class SnapshotController(
  val manager: SnapshotViewManager
) {
  var binding: LayoutSnapshotViewBinding? = null
  var animator: ViewPropertyAnimator? = null

  var path: String = ""
  var progress = 0F

  var currentPath: String? = null
  var onPathChanged: ((String) -> Unit)? = null

  @SuppressLint("ClickableViewAccessibility")
  val touchListener = SnapshotTouchListener(this)
  val hideRunnable = SnapshotSlideUpAnimator(this)

  fun hide() {
    animator?.cancel()
    binding?.root?.visibility = View.GONE
    binding = null

    manager.dismiss()
  }
}
