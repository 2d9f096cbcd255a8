/*
 * Toggles the preview's active state when a finger lifts off the view and restarts the fragment's
 * hide timer. Other actions are ignored.
 */
package app.ipc.listener;

import android.view.MotionEvent;
import android.view.View;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewTouchListener implements View.OnTouchListener {
   public final IpcPreviewFragment fragment;

   public PreviewTouchListener(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      IpcPreviewFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // 1 == MotionEvent.ACTION_UP
      if (event.getAction() == 1) {
         // When the state was FALSE the timer is reset here and again after the toggle, so it is
         // reset twice in that case.
         if (Intrinsics.areEqual(((IpcPreviewViewModel)fragment.getViewModel()).getActiveState().getValue(), Boolean.FALSE)) {
            fragment.resetHideTimer();
         }

         ((IpcPreviewViewModel)fragment.getViewModel()).getActiveState().setValue(!Intrinsics.areEqual(((IpcPreviewViewModel)fragment.getViewModel()).getActiveState().getValue(), Boolean.TRUE));
         fragment.resetHideTimer();
      }

      // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
      return false;
   }
}
