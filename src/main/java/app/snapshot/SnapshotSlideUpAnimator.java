/*
 * Runnable that moves the snapshot view's root up by 300 px over 300 ms, stores the animator on
 * the controller and attaches a SnapshotHideListener. When the controller has no binding, it does
 * nothing.
 */
package app.snapshot;

import android.view.ViewPropertyAnimator;

import com.module.base.databinding.LayoutSnapshotViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotSlideUpAnimator implements Runnable {
  public final SnapshotController controller;

  public SnapshotSlideUpAnimator(SnapshotController controller) {this.controller = controller;}

  @Override public final void run() {
    SnapshotController controller = this.controller;
Intrinsics.checkNotNullParameter(controller, "this$0");

LayoutSnapshotViewBinding binding = controller.getBinding();
if (binding != null) {
  // Slides the snapshot out of view upwards.
  ViewPropertyAnimator viewPropertyAnimator = binding.getRoot().animate().translationY(-300.0F);
  controller.setAnimator(viewPropertyAnimator);
  viewPropertyAnimator.setDuration(300L);
  // The listener is set before start() so that it is in place for the whole animation, including
  // its end.
  viewPropertyAnimator.setListener(new SnapshotHideListener(binding, controller));
  viewPropertyAnimator.start();
} 
  }
}
