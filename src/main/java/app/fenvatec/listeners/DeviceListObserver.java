/*
 * Reacts to a new list of setting nodes by replacing the adapter contents, redrawing the list and
 * re-adding the footer. It then attaches a SwitchChangedObserver to every SettingSwitchNode among
 * the children of each top-level node.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.fragment.FenvaTecFragment;

import setting.node.SettingSwitchNode;

import java.util.List;

public final class DeviceListObserver implements Observer<List<com.chad.library.adapter.base.entity.node.BaseNode>> {
    public final FenvaTecFragment fragment;

    public DeviceListObserver(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<com.chad.library.adapter.base.entity.node.BaseNode> items) {
        BaseQuickAdapter adapter = fragment.mAdapter;
        // The adapter gets a mutable copy of the list, not the list that the LiveData delivered.
        adapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(items));
        fragment.mAdapter.notifyDataSetChanged();
        fragment.addFootView();
        // Watch every switch so that a toggle is saved to the device
        for (com.chad.library.adapter.base.entity.node.BaseNode group : items) {
            Iterable children = group.getChildNode();
            // Nodes whose getChildNode returns null are skipped. Only one level below each
            // top-level node is scanned.
            if (children != null) {
                for (com.chad.library.adapter.base.entity.node.BaseNode child : (Iterable<com.chad.library.adapter.base.entity.node.BaseNode>) children) {
                    if (child instanceof SettingSwitchNode) {
                        ((SettingSwitchNode) child).checkedState.observe(fragment.getViewLifecycleOwner(), new SwitchChangedObserver(fragment, child));
                    }
                }
            }
        }
    }
}
