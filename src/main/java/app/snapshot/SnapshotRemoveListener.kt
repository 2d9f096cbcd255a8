/*
 * Removes the entry's view from the layer's container when its animation ends. The container must
 * be non-null by then or !! throws. A cancelled animation leaves the view in place.
 */
package app.snapshot

import android.animation.Animator

class SnapshotRemoveListener(
  val layer: SnapshotLayer,
  val entry: SnapshotLayer.SnapshotEntry
) : Animator.AnimatorListener {

  override fun onAnimationStart(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
    layer.container!!.removeView(entry.view)
  }

  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationRepeat(animator: Animator) {
  }
}
