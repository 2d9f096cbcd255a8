/*
 * Copies each checked-state change of a compound button into the checked flag of the
 * SelectPermissionsItem it was built with, and notifies nothing else.
 */
package app.device.permission.listeners;

import android.widget.CompoundButton;

import device.share.items.SelectPermissionsItem;

public final class CheckedItemListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectPermissionsItem item;

    public CheckedItemListener(SelectPermissionsItem item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectPermissionsItem item = this.item;
        item.checked = isChecked;
    }
}
