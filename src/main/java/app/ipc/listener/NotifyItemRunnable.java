/*
 * Refreshes a single row of the video-line fragment's total-videos adapter at the position
 * captured when the runnable was built. If that adapter has not been set, it throws an
 * uninitialized-property exception naming "_totalVideosAdapter".
 */
package app.ipc.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ipc.fragment.IpcVideoLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyItemRunnable implements Runnable {
   public final IpcVideoLineFragment fragment;
   public final int position;

   public NotifyItemRunnable(IpcVideoLineFragment fragment, int position) {
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void run() {
      IpcVideoLineFragment fragment = this.fragment;
      int position = this.position;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      RecyclerView.Adapter adapter = fragment.totalVideosAdapter;
      if (adapter != null) {
         // The position is fixed at construction, so the refresh targets that index even if the
         // list has changed since.
         adapter.notifyItemChanged(position);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("_totalVideosAdapter");
         throw null;
      }
   }
}
