/*
 * Animator listener that completes hiding a snapshot view. When the animation ends or is
 * cancelled, it hides the root, calls manager.dismiss(), and clears the controller's binding and
 * animator so the controller no longer refers to the hidden view. Start and repeat do nothing.
 */
package app.snapshot

import android.animation.Animator
import android.view.View
import com.module.base.databinding.LayoutSnapshotViewBinding

class SnapshotHideListener(
  val binding: LayoutSnapshotViewBinding,
  val controller: SnapshotController
): Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    binding.root.visibility = View.GONE
    controller.manager.dismiss()

    controller.binding = null
    controller.animator = null
  }

  override fun onAnimationCancel(animation: Animator) {
    binding.root.visibility = View.GONE
    controller.manager.dismiss()

    controller.binding = null
    controller.animator = null
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
