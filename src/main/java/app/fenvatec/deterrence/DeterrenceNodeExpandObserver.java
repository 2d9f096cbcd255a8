/*
 * Observer of the expand flag for one node in the fragment's QuickNodeAdapter. TRUE expands the
 * node; anything else, including null, collapses it. In both cases the view model is then told
 * that item changed. The node's position is looked up again on each change, so its current place
 * in the list is used.
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;
import com.module.fenvatec.base.QuickNodeAdapter;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;
import kotlin.jvm.internal.Intrinsics;

public final class DeterrenceNodeExpandObserver implements Observer {
    public final DeterrenceFragment fragment;
    public final SwitchItem node;
    public final BaseItem item;

    public DeterrenceNodeExpandObserver(DeterrenceFragment fragment, SwitchItem node, BaseItem item) {
        this.fragment = fragment;
        this.node = node;
        this.item = item;
    }

    @Override
    public final void onChanged(Object obj) {
        DeterrenceFragment fragment = this.fragment;
        SwitchItem node = this.node;
        BaseItem item = this.item;
        Boolean expanded = (Boolean) obj;
        BaseQuickAdapter adapter = fragment.getQuickNodeAdapter();
        // indexOf returns -1 when the node is not in the adapter's data, and that value is passed
        // on as is.
        int indexOf = adapter.getData().indexOf(node);
        // areEqual accepts null, so a null value takes the collapse branch.
        if (Intrinsics.areEqual(expanded, Boolean.TRUE)) {
            QuickNodeAdapter nodeAdapter = fragment.getQuickNodeAdapter();
            nodeAdapter.expand(indexOf, true, true, null);
        } else {
            QuickNodeAdapter nodeAdapter = fragment.getQuickNodeAdapter();
            nodeAdapter.collapse(indexOf, true, true, null);
        }
        fragment.getViewModel().onItemChanged(item);
    }
}
