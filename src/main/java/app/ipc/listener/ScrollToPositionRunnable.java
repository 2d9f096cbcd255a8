/*
 * A deferred step that scrolls the given RecyclerView to a fixed adapter position and then resets
 * the activity view model's last timestamp to 0.
 */
package app.ipc.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ipc.fragment.IpcVideoLineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
   public final RecyclerView recyclerView;
   /**
    * The adapter index is captured at construction, so it must still be valid when run executes
    * later.
    */
   public final int position;
   public final IpcVideoLineFragment lineFragment;

   public ScrollToPositionRunnable(RecyclerView recyclerView, int position, IpcVideoLineFragment lineFragment) {
      this.recyclerView = recyclerView;
      this.position = position;
      this.lineFragment = lineFragment;
   }

   @Override
   public final void run() {
      RecyclerView list = this.recyclerView;
      int target = this.position;
      IpcVideoLineFragment fragment = this.lineFragment;
      Intrinsics.checkNotNullParameter(list, "$this_apply");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      list.scrollToPosition(target);
      fragment.getActivityViewModel().setLastTimestamp(0L);
   }
}
