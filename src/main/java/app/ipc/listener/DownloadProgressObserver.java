/*
 * Refreshes only the row of the file a VideoRecord progress update refers to. It reads the current
 * node list from the view model's items LiveData and walks each VideoTimeNode group's children. It
 * looks for a DownloadFileNode whose video info has the same record id and disk event id as the
 * update. For that node the adapter is told that a single item changed, so the whole list is not
 * rebound.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.ipc.tree.node.DownloadFileNode;
import app.ipc.tree.node.VideoTimeNode;
import app.core.manager2.VideoRecord;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.client.ipc.adapter.DownloadFileAdapter;
import com.client.ipc.fragment.DownloadFileFragment;
import com.client.ipc.viewmodel.DownloadFileViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 刷新对应的下载项
 */
public final class DownloadProgressObserver implements Observer {
    public final DownloadFileFragment fragment;

    public DownloadProgressObserver(DownloadFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DownloadFileFragment fragment = this.fragment;
        VideoRecord progress = (VideoRecord) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The latest value is read directly; if no list has been set yet, the update is dropped.
        List<BaseExpandNode> items = (List) ((DownloadFileViewModel) fragment.getViewModel()).getItemsLiveData().getValue();
        if (items != null) {
            for (BaseExpandNode adapterItem : items) {
                if (adapterItem instanceof VideoTimeNode) {
                    List<BaseNode> childNode = adapterItem.getChildNode();
                    if (childNode != null) {
                        for (BaseNode node : childNode) {
                            // Both ids must match, so two files that share a record id but differ
                            // in disk event id stay separate.
                            if ((node instanceof DownloadFileNode) && progress.getRecordId() == ((DownloadFileNode) node).videoInfo.recordId && progress.getDiskEventId() == ((DownloadFileNode) node).videoInfo.diskEventId) {
                                DownloadFileAdapter fileAdapter = fragment.adapter;
                                if (fileAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                                    throw null;
                                }
                                fileAdapter.notifyItemChanged(fileAdapter.getItemPosition(node));
                                // break ends the search in the current group only; later groups
                                // are still scanned, and a matching node there is refreshed as
                                // well.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
