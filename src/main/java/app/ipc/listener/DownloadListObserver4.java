/*
 * Pushes each new download node list into the fragment's adapter. It first refreshes the
 * empty-view state, then hands the adapter a mutable copy of the list and forces a full redraw.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ipc.fragment.DownloadFileListFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadListObserver4 implements Observer {
   public final DownloadFileListFragment downloadFragment;

   public DownloadListObserver4(DownloadFileListFragment downloadFragment) {
      this.downloadFragment = downloadFragment;
   }

   @Override
   public final void onChanged(Object value) {
      DownloadFileListFragment fragment = this.downloadFragment;
      List list = (List)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.updateEmptyView();
      // The adapter field is set elsewhere in the fragment. If it is still null when a list
      // arrives, a Kotlin uninitialized-property exception is thrown instead of drawing.
      BaseQuickAdapter adapter = fragment.downloadFileListAdapter;
      if (adapter != null) {
         Intrinsics.checkNotNullExpressionValue(list, "it");
         // toMutableList builds a new list, so the adapter is given a copy rather than the view
         // model's own list object.
         adapter.setList(CollectionsKt.toMutableList(list));
         RecyclerView.Adapter listAdapter = fragment.downloadFileListAdapter;
         if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("downloadFileListAdapter");
         throw null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("downloadFileListAdapter");
         throw null;
      }
   }
}
