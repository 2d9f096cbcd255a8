/*
 * Keeps a SelectPermissionsItem's checked flag in step with its compound button, then runs the
 * adapter's listener so other code can react to the new selection.
 */
package app.device.permission.listeners;

import android.widget.CompoundButton;

import device.share.items.SelectPermissionsItem;
import com.module.device.shared.adapter.SelectPermissionsAdapter;

public final class SelectPermissionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectPermissionsItem item;
    public final SelectPermissionsAdapter adapter;

    public SelectPermissionsCheckListener(SelectPermissionsItem item, SelectPermissionsAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectPermissionsItem item = this.item;
        SelectPermissionsAdapter adapter = this.adapter;
        item.checked = isChecked;
        // The flag is written before the listener runs, so any code that listener calls already
        // sees the new state when it reads the items.
        adapter.getListener().run();
    }
}
