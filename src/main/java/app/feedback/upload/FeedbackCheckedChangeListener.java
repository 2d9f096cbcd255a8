/*
 * Keeps a "select all" style check box in sync with the device log list: a user toggle sets every
 * eligible item to the new state and forces the rest unchecked, then redraws the list.
 */
package app.feedback.upload;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.ui.FeedbackFragment;

import java.util.Iterator;

import app.feedback.item.DevicesLogItem;

public final class FeedbackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackFragment fragment;

    public FeedbackCheckedChangeListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only react to changes made by the user, not to programmatic ones.
        if (button.isPressed()) {
            BaseQuickAdapter adapter = fragment.getDevicesLogAdapter();
            for (Iterator iterator = adapter.getData().iterator(); iterator.hasNext();) {
                DevicesLogItem item = (DevicesLogItem) iterator.next();
                // Only items with status 0 follow the box; others are always cleared, e.g.
                // statuses [0, 1, 0] with the box turned on give checked states [true, false,
                // true].
                if (item.getDevStatus() == 0) {
                    item.setChecked(isChecked);
                    continue;
                }
                item.setChecked(false);
            }
            // One full refresh after the loop, since items were changed in place rather than
            // through the adapter.
            fragment.getDevicesLogAdapter().notifyDataSetChanged();
        }
    }
}
