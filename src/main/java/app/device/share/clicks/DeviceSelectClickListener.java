/*
 * Flips the checked state of a tapped row in the select-devices list, then sets the fragment's
 * button from whether any row is still checked. The listener shares the fragment's adapter and
 * view binding, so the fragment must assign its adapter before any click arrives.
 */
package app.device.share.clicks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.module.device.databinding.FragmentSelectDevicesBinding;
import device.share.items.SelectDevicesItem;
import com.module.device.shared.ui.SelectDevicesFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class DeviceSelectClickListener implements OnItemClickListener {
    public final SelectDevicesFragment fragment;

    public DeviceSelectClickListener(SelectDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectDevicesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        BaseQuickAdapter baseQuickAdapter = fragment.adapter;
        // An adapter that was never assigned ends here with an
        // UninitializedPropertyAccessException.
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        SelectDevicesItem current = (SelectDevicesItem) baseQuickAdapter.getData().get(position);
        // This reads the same item as current, so wasChecked is its state before the flip.
        boolean wasChecked = ((SelectDevicesItem) fragment.adapter.getData().get(position)).checked;
        boolean anyChecked = true;
        current.checked = !wasChecked;
        // Redraws the whole list after the flip, not just this position.
        fragment.adapter.notifyDataSetChanged();
        // The button stays enabled only while at least one device is selected.
        Iterator it = fragment.adapter.getData().iterator();
        // anyChecked starts true and the loop breaks at the first checked row; reaching the end
        // sets it false. For example, rows [false, true] stop at the second row with true, and an
        // empty list gives false.
        while (true) {
            if (!it.hasNext()) {
                anyChecked = false;
                break;
            }
            if (((SelectDevicesItem) it.next()).checked) {
                break;
            }
        }
        ((FragmentSelectDevicesBinding) fragment.binding).button.setEnabled(anyChecked);
    }
}
