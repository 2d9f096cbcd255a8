/*
 * Writes each toggle of a compound button into its UserDevicesItem's checked flag, then runs the
 * owning adapter's listener so the change can be acted upon.
 */
package app.device.permission.listeners;

import android.widget.CompoundButton;

import device.share.items.UserDevicesItem;
import com.module.device.shared.adapter.UsersDevicesAdapter;

public final class UsersDevicesCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UserDevicesItem item;
    public final UsersDevicesAdapter adapter;

    public UsersDevicesCheckListener(UserDevicesItem item, UsersDevicesAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserDevicesItem item = this.item;
        UsersDevicesAdapter adapter = this.adapter;
        item.checked = isChecked;
        // Runs only after the item is updated, so code reached from this callback sees the current
        // selection.
        adapter.getListener().run();
    }
}
