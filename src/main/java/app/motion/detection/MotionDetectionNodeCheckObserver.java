/*
 * Expands or collapses one node of the fragment's tree adapter to follow a Boolean: true expands
 * it and false collapses it. Its position is looked up with indexOf on every change, so the
 * current position is used even after other items have been inserted or removed above it.
 */
package app.motion.detection;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;

@SuppressWarnings("all")
public final class MotionDetectionNodeCheckObserver implements androidx.lifecycle.Observer {

    public final MotionDetectionFragment fragment;
    public final app.ui.model.item.CheckExpandItem node;

    public MotionDetectionNodeCheckObserver(MotionDetectionFragment fragment, app.ui.model.item.CheckExpandItem checkExpandItem) {
        this.fragment = fragment;
        this.node = checkExpandItem;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean checked = (Boolean) obj;
        BaseNodeAdapter adapter = this.fragment.mSimpleItemAdapter;
        // If the node is no longer in the adapter's data, indexOf returns -1 and that value is
        // passed on unchanged.
        int index = adapter.getData().indexOf(this.node);
        if (checked) {
            BaseNodeAdapter expandAdapter = this.fragment.mSimpleItemAdapter;
            expandAdapter.expand(index, true, true, null);
        } else {
            BaseNodeAdapter collapseAdapter = this.fragment.mSimpleItemAdapter;
            collapseAdapter.collapse(index, true, true, null);
        }
    }
}
