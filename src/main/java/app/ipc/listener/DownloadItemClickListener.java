/*
 * Handles taps on two child icons of a download list row, "download again" and "delete task". Each
 * looks up the row's DownloadFileNode in the view model's current node list by adapter position
 * and posts it to a named bus. Delete also removes the node from the view model's list and
 * republishes the list so its observers redraw.
 */
package app.ipc.listener;

import android.view.View;

import app.ipc.tree.node.DownloadFileNode;
import app.livebus.BusFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ipc.R;
import com.client.ipc.fragment.DownloadFileListFragment;
import com.client.ipc.viewmodel.DownloadFileViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
   public final DownloadFileListFragment downloadFragment;

   public DownloadItemClickListener(DownloadFileListFragment downloadFragment) {
      this.downloadFragment = downloadFragment;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      DownloadFileListFragment fragment = this.downloadFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      int viewId = view.getId();
      if (viewId == R.id.iv_download_again) {
         // The position is used as an index into the LiveData value, so it must match the
         // adapter's order. A null list means nothing is loaded yet, and the tap is ignored.
         List nodes = (List)((DownloadFileViewModel)fragment.getViewModel()).getNodesLiveData().getValue();
         if (nodes != null) {
            DownloadFileNode node = (DownloadFileNode)nodes.get(position);
            if (node != null) {
               BusFactory.getBus("DownloadAgain", DownloadFileNode.class).setValue(node);
            }
         }
      } else if (viewId == R.id.iv_delete_task) {
         List nodes = (List)((DownloadFileViewModel)fragment.getViewModel()).getNodesLiveData().getValue();
         if (nodes != null) {
            DownloadFileNode node = (DownloadFileNode)nodes.get(position);
            if (node != null) {
               BusFactory.getBus("DeleteDownloadTask", DownloadFileNode.class).setValue(node);
               DownloadFileViewModel viewModel = (DownloadFileViewModel)fragment.getViewModel();
               Intrinsics.checkNotNullParameter(node, "downloadFileNode");
               // Removal goes by node equality. postValue publishes the same mutated list object
               // later on the main thread.
               viewModel.getNodeList().remove(node);
               viewModel.getNodesLiveData().postValue(viewModel.getNodeList());
            }
         }
      }

   }
}
