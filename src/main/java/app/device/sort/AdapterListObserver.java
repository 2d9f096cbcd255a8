/*
 * Observer that replaces the sort fragment's device adapter contents with each list the view model
 * emits.
 */
package app.device.sort;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.device.devicesort.DeviceSortFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Lambda meaning: Updates the device list view adapter when new data is provided by the ViewModel.
public final class AdapterListObserver implements Observer {

    public final DeviceSortFragment fragment;

    public AdapterListObserver(DeviceSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DeviceSortFragment deviceSortFragment = this.fragment;
        List list = (List) obj;
        DeviceSortFragment deviceSortFragment2 = DeviceSortFragment.Companion.getInstance();
        Intrinsics.checkNotNullParameter(deviceSortFragment, "this$0");
        BaseQuickAdapter baseQuickAdapter = deviceSortFragment.devListAdapter;
        // If devListAdapter has not been assigned, an uninitialized-property exception is thrown,
        // so the observer must be registered only after the adapter exists.
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devListAdapter");
            throw null;
        }
        // setList swaps in the whole emitted list at once, rather than merging it into the old
        // items.
        baseQuickAdapter.setList(list);
    }
}
