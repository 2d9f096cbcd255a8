/*
 * Handles taps on a node of the video tree. When the tapped node is an hour section, its selection
 * flips and the new state is copied to each image child. The adapter supplied by the owner then
 * redraws the whole list. Taps on any other node type do nothing.
 */
package app.ipc.tree.node;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public final class NodeClickListener implements View.OnClickListener {
    public final BaseNode baseNode;
    public final VideoTimeProvider owner;

    @Override
    public final void onClick(View it) {
        BaseNode baseNode = this.baseNode;
        VideoTimeProvider provider = this.owner;
        // Toggling an hour section applies the same selection to all of its image nodes
        if ((baseNode instanceof VideoTimeNode)) {
            VideoTimeNode timeNode = (VideoTimeNode) baseNode;
            timeNode.isSelected = !timeNode.isSelected;
            // A section with no child list is still toggled and redrawn, and children that are not
            // image nodes keep their own state.
            List baseNodeList = baseNode.getChildNode();
            if (baseNodeList != null) {

                for (Object obj : baseNodeList) {
                    BaseNode childNode = (BaseNode) obj;
                    if ((childNode instanceof VideoImageNode)) {
                        VideoImageNode node = (VideoImageNode) childNode;
                        node.isSelected = timeNode.isSelected;
                    }
                }
            }
            RecyclerView.Adapter<?> adapter = provider.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public NodeClickListener(BaseNode baseNode, VideoTimeProvider owner) {
        this.baseNode = baseNode;
        this.owner = owner;
    }
}
