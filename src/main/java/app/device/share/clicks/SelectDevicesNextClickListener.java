/*
 * Copies the device ids of the checked rows into the shared view model, then moves on to the
 * permissions screen. deviceIds is cleared first and refilled in row order, so later steps see
 * only this selection.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.device.R;
import device.share.items.SelectDevicesItem;
import com.module.device.shared.ShareDevicesViewModel;
import com.module.device.shared.ui.SelectDevicesFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectDevicesNextClickListener implements View.OnClickListener {
    public final SelectDevicesFragment fragment;

    public SelectDevicesNextClickListener(SelectDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectDevicesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Clearing first keeps ids from an earlier pass, such as one made before the user went
        // back, out of the new selection.
        fragment.getViewModel().deviceIds.clear();
        Iterable data = fragment.adapter.getData();
        ArrayList list = new ArrayList();
        for (Object o : data) {
            if (((SelectDevicesItem) o).checked) {
                list.add(o);
            }
        }
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SelectDevicesItem selectDevicesItem = (SelectDevicesItem) it.next();
            // Each add appends the row's did; with checked rows A and C, deviceIds becomes [A, C].
            list2.add(Boolean.valueOf(fragment.getViewModel().deviceIds.add(selectDevicesItem.did)));
        }
        // Navigation happens even when no row is checked, which leaves deviceIds empty.
        FragmentKt.findNavController(fragment).navigate(R.id.select_permissions_fragment);
    }
}
