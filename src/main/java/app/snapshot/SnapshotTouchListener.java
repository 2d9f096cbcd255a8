/*
 * Touch handler for the snapshot view that tells a swipe up from a tap. The press height is kept
 * on the controller; on release, a swipe reposts the controller's hide runnable. A tap hides the
 * controller and passes currentPath to onPathChanged, or getPath() when currentPath is null.
 */
package app.snapshot;

import android.view.MotionEvent;
import android.view.View;

import com.module.base.databinding.LayoutSnapshotViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotTouchListener implements View.OnTouchListener {
  public final SnapshotController controller;

  public SnapshotTouchListener(SnapshotController controller) {this.controller = controller;}

  @Override public final boolean onTouch(View view, MotionEvent event) {
    SnapshotController controller = this.controller;
Intrinsics.checkNotNullParameter(controller, "this$0");

int action = event.getActionMasked();
switch (action) {
  // Action 0 is MotionEvent.ACTION_DOWN; the press Y is stored in progress for the comparison made
  // on release.
  case 0:
  controller.setProgress(event.getY());
    break;
  // Action 1 is ACTION_UP. For example, a press at y 500 and a release at y 480 give 20 > 8, a
  // swipe, while a release at 495 gives 5, a tap.
  case 1:
  Function1 function1;
    // A swipe up of more than 8 px slides the snapshot away; anything else counts as a tap.
    if (controller.getProgress() - event.getY() > 8.0F) {
      LayoutSnapshotViewBinding layoutSnapshotViewBinding = controller.getBinding();
      if (layoutSnapshotViewBinding != null) {
        // Removing the runnable before posting it keeps at most one copy of the hide runnable in
        // the queue.
        layoutSnapshotViewBinding.itemContainer.removeCallbacks(controller.getHideRunnable());
        layoutSnapshotViewBinding.itemContainer.post(controller.getHideRunnable());
      } 
    } else {
      controller.hide();
      if (controller.getCurrentPath() != null) {
        function1 = controller.getOnPathChanged();
        if (function1 != null) {
          Intrinsics.checkNotNull(controller.getCurrentPath());
          function1.invoke(controller.getCurrentPath());
        } 
        break;
      } 
      function1 = controller.getOnPathChanged();
      if (function1 != null) {
        function1.invoke(controller.getPath());
      } 
    } 
    break;
} 
// Returning true, including for ACTION_DOWN, keeps the later events of this gesture, release
// included, coming to this listener.
return true;
  }
}
