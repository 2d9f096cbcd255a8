/*
 * Applies the select-all checkbox of the share-users screen to every row. When the user presses
 * it, each row's checked flag takes the box's new state and the save button follows that state.
 */
package app.device.share.clicks;

import android.widget.CompoundButton;

import device.share.items.ShareUsersItem;
import com.module.device.shared.ui.ShareUsersFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ShareUsersCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ShareUsersFragment fragment;

    public ShareUsersCheckChangeListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ShareUsersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only react to the user's own taps, not to programmatic changes.
        if (compoundButton.isPressed()) {
            // Save follows the box directly, because every row is about to match isChecked.
            // Checking the box enables save even when the list is empty.
            fragment.setSaveEnabled(isChecked);
            Iterator it = fragment.adapter.getData().iterator();
            while (it.hasNext()) {
                ((ShareUsersItem) it.next()).checked = isChecked;
            }
            // A single redraw after all the flags change keeps the rows' check marks in step.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
