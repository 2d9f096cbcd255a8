/*
 * Reacts to a new list of expandable nodes for the download file screen. It first replaces the
 * adapter's data with a mutable copy of the list. It then searches each VideoTimeNode group's
 * children for a selected DownloadFileNode. For each group that has one, it scrolls the file list
 * to that node's adapter position and refreshes the whole adapter.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ipc.tree.node.DownloadFileNode;
import app.ipc.tree.node.VideoTimeNode;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.client.ipc.databinding.FragmentDownloadFileBinding;
import com.client.ipc.fragment.DownloadFileFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadListObserver3 implements Observer {
    public final DownloadFileFragment fragment;

    public DownloadListObserver3(DownloadFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List<BaseExpandNode> list = (List<BaseExpandNode>) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The adapter field must be assigned before the first emission; if it is still null, an
        // uninitialized-property exception is thrown and the list is not shown.
        BaseNodeAdapter nodeAdapter = fragment.adapter;
        if (nodeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_adapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // setList gets a fresh mutable copy, so later changes to the adapter's data do not alter
        // the list held by the LiveData.
        nodeAdapter.setList(CollectionsKt.toMutableList(list));
        for (BaseExpandNode adapterItem : list) {
            if (adapterItem instanceof VideoTimeNode) {
                List<BaseNode> childNode = adapterItem.getChildNode();
                if (childNode != null) {
                    for (BaseNode node : childNode) {
                        // Children of other node types, and unselected files, are skipped.
                        if ((node instanceof DownloadFileNode) && ((DownloadFileNode) node).isSelected) {
                            BaseQuickAdapter adapter = fragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                                throw null;
                            }
                            ((FragmentDownloadFileBinding) fragment.getDataBinding()).fileList.scrollToPosition(adapter.getItemPosition(node));
                            RecyclerView.Adapter adapter1 = fragment.adapter;
                            if (adapter1 != null) adapter1.notifyDataSetChanged();
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                                throw null;
                            }
                            // break leaves only the child loop, so later groups are still
                            // searched; if several groups hold a selected file, the scroll for the
                            // last one decides where the list ends up.
                            break;
                        }
                    }
                }
            }
        }
    }

}
