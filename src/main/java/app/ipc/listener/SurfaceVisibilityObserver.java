/*
 * Forwards each surface-visibility change to the preview's surface view, applying it through a
 * posted runnable.
 */
package app.ipc.listener;

import android.view.SurfaceView;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceVisibilityObserver implements Observer {
   public final IpcPreviewFragment fragment;

   public SurfaceVisibilityObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      Boolean visible = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      SurfaceView surfaceView = fragment.surfaceView;
      // With no surface view the change is dropped and not replayed later.
      if (surfaceView != null) {
         // Posting defers the change to the view's message queue. The Boolean is passed on without
         // a null check.
         surfaceView.post(new SurfaceVisibilityRunnable(fragment, visible));
      }

   }
}
