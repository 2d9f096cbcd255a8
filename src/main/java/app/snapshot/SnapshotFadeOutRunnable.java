/*
 * Runnable that fades a snapshot entry's view from fully opaque to fully transparent over 300 ms.
 * A SnapshotRemoveListener, built from the same layer and entry, is attached to that animator.
 */
package app.snapshot;

import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotFadeOutRunnable implements Runnable {
  public final SnapshotLayer controller;

  public final SnapshotLayer.SnapshotEntry viewWrapper;

  public SnapshotFadeOutRunnable(SnapshotLayer controller, SnapshotLayer.SnapshotEntry viewWrapper) {
    this.controller = controller;
    this.viewWrapper = viewWrapper;
  }

  @Override public final void run() {
    SnapshotLayer controller = this.controller;
Intrinsics.checkNotNullParameter(controller, "this$0");
Intrinsics.checkNotNullParameter(viewWrapper, "$viewWrapper");

ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(viewWrapper.getView(), "alpha", new float[] { 1.0F, 0.0F });
alphaAnim.setDuration(300L);
Intrinsics.checkNotNullExpressionValue(alphaAnim, "alphaAnim");
// The listener is attached before start() so it receives every event of the run, including its
// start.
alphaAnim.addListener(new SnapshotRemoveListener(controller, viewWrapper));
alphaAnim.start();
  }
}
