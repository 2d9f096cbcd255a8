/*
 * Handles taps on the child views of a filter row. The check icon and the text both toggle the row
 * through the view model and then mirror the returned value onto the master checkbox. The put-away
 * icon collapses an expanded row. For a collapsed row it expands it and then collapses every
 * sibling before and after it, so only one branch under the same parent stays open. Positions are
 * adjusted as each collapse removes rows.
 */
package app.message.callback;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.client.message.R;
import com.client.message.adapter.FilterAdapter;
import com.client.message.databinding.MessageFilterFragmentBinding;
import com.client.message.ui.FilterFragment;
import app.message.filter.model.FilterSecondNode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemChildClickListener implements OnItemChildClickListener {

    /**
     * Adapter whose flattened list is indexed by the click position and by every expand and
     * collapse call.
     */
    public final FilterAdapter adapter;
    public final FilterFragment fragment;

    public FilterItemChildClickListener(FilterAdapter filterAdapter, FilterFragment filterFragment) {
        this.adapter = filterAdapter;
        this.fragment = filterFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        FilterAdapter adapter = this.adapter;
        FilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast requires that the clicked row is a FilterSecondNode, and it throws for any
        // other node type.
        BaseExpandNode baseNode = (FilterSecondNode) adapter.getData().get(index);
        if (view.getId() == R.id.iv_second_check) {
            // toggleItem receives the whole list and the index. Its return value becomes the
            // master checkbox's checked state and icon.
            boolean isChecked = fragment.getFilterViewModel().toggleItem(adapter.getData(), index);
            CheckBox checkBox = ((MessageFilterFragmentBinding) fragment.binding).checkBox;
            checkBox.setChecked(isChecked);
            if (isChecked) {
                checkBox.setButtonDrawable(R.drawable.ic_checkbox_selected);
            } else {
                checkBox.setButtonDrawable(R.drawable.ic_checkbox_unselected);
            }
            // The whole list is rebound, so any other rows changed by the toggle are redrawn as
            // well.
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_second_put_away) {
            // A row that is already open is collapsed and nothing else changes.
            if (baseNode.isExpanded()) {
                adapter.collapse(index);
                return;
            }
            // expand returns how many rows it inserted. Zero means nothing opened, and sibling
            // collapsing is skipped.
            int expandCount = adapter.expand(index, true, true, null);
            if (expandCount != 0) {
                // find the parent of the expanded node
                int parentPosition = -1;
                // The parent is the nearest earlier row whose child list contains this node. Row 0
                // has no earlier rows, and a top-level node finds none, so both keep -1.
                if (index != 0) {
                    BaseNode current = adapter.getData().get(index);
                    for (int position = index - 1; position >= 0; position--) {
                        List<BaseNode> children = adapter.getData().get(position).getChildNode();
                        if (children != null && children.contains(current)) {
                            parentPosition = position;
                            break;
                        }
                    }
                }
                // collapse the siblings before the expanded node
                int start = parentPosition == -1 ? 0 : parentPosition + 1;
                // Collapse runs on each earlier sibling. Removed rows shift the clicked row up by
                // the count removed. Example: parent at 2, open sibling at 3 with two children,
                // clicked row at 6. Collapsing 3 removes two rows, start becomes 4 and index
                // becomes 4, so the loop stops.
                if (index - start > 0) {
                    do {
                        int collapsed = adapter.collapse(start, true, true, null);
                        start++;
                        index -= collapsed;
                    } while (start < index);
                }
                int end;
                // end is the last row in scope. For a top-level node that is the end of the list.
                // Otherwise it is parent plus its child count plus the rows just expanded, for
                // example 2 + 3 + 2 = 7.
                if (parentPosition == -1) {
                    end = adapter.getData().size() - 1;
                } else {
                    List<BaseNode> children = adapter.getData().get(parentPosition).getChildNode();
                    end = parentPosition + (children == null ? 0 : children.size()) + expandCount;
                }
                // collapse the siblings after the expanded node
                int after = index + expandCount;
                if (after < end) {
                    after++;
                    while (after <= end) {
                        int collapsed = adapter.collapse(after, true, true, null);
                        after++;
                        end -= collapsed;
                    }
                }
            }
        } else if (view.getId() == R.id.tv_second_text) {
            boolean isChecked = fragment.getFilterViewModel().toggleItem(adapter.getData(), index);
            CheckBox checkBox = ((MessageFilterFragmentBinding) fragment.binding).checkBox;
            checkBox.setChecked(isChecked);
            if (isChecked) {
                checkBox.setButtonDrawable(R.drawable.ic_checkbox_selected);
            } else {
                checkBox.setButtonDrawable(R.drawable.ic_checkbox_unselected);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
