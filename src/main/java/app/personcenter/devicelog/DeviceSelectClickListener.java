/*
 * On click, collects the selected date buttons of a device item. When none remain, it unchecks the
 * item and its checkbox and tells the adapter's listener that the change is done. If any date is
 * still selected, the click changes nothing.
 */
package app.personcenter.devicelog;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.feedback.item.DateButtonItem;
import app.feedback.item.DevicesLogItem;

import com.module.personcenter.adapter.DevicesLogAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectClickListener implements View.OnClickListener {
    public final DevicesLogItem item;
    public final AppCompatCheckBox checkBox;
    public final DevicesLogAdapter adapter;

    public DeviceSelectClickListener(DevicesLogItem item, AppCompatCheckBox checkBox, DevicesLogAdapter adapter) {
        this.item = item;
        this.checkBox = checkBox;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        DevicesLogItem item = this.item;
        CheckBox checkBox = this.checkBox;
        DevicesLogAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(checkBox, "$selectDeviceCheckBox");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Iterable dateButtonList = item.getDateButtonList();
        // The filtered copy is only used for the emptiness test; the item's own date list is left
        // unchanged.
        ArrayList list = new ArrayList();
        for (Object element : dateButtonList) {
            DateButtonItem it = (DateButtonItem) element;
            if (it.isSelected()) {
                list.add(element);
            }
        }
        // No date left selected: the device itself is unchecked as well.
        if (list.isEmpty()) {
            // The model flag and the checkbox are both cleared so that the row and the item agree.
            item.setChecked(false);
            checkBox.setChecked(false);
            // onDone fires only in the empty case, for example dates selected as [false, false]
            // but not [true, false], and the adapter's listener must be set by then.
            adapter.getListener().onDone();
        }
    }
}
