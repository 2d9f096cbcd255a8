/*
 * When run, starts the fragment's orientation detector with the fragment's context and a new
 * ScrollEdgeHandler for the same fragment. requireContext throws if the fragment is detached, so
 * this runnable must execute while the fragment is still attached.
 */
package app.ipc.listener;

import android.content.Context;

import app.util2.OrientationDetector;

import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewLaunchRunnable implements Runnable {
   public final IpcPreviewFragment previewFragment;

   public PreviewLaunchRunnable(IpcPreviewFragment previewFragment) {
      this.previewFragment = previewFragment;
   }

   @Override
   public final void run() {
      IpcPreviewFragment fragment = this.previewFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      OrientationDetector detector = fragment.getOrientationDetector();
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      detector.startListening(context, new ScrollEdgeHandler(fragment));
   }
}
