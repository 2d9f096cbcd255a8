/*
 * Observes a Boolean switch for the device list. For every entity in the view model's devices, it
 * passes the value to setSoundOn, and when the value is true it first collapses local entities. It
 * then republishes the same list through devicesLiveData so observers redraw, and hands the value
 * to the fragment's applyGridMode.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import com.module.device.devicelist.DeviceListFragment;
import com.module.device.devicelist.DeviceListViewModel;

import app.device.live.entity.BasePlayEntity;
import app.device.live.entity.LocalPlayEntity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class DeviceListCheckObserver implements Observer<Boolean> {

    public final DeviceListFragment fragment;

    public DeviceListCheckObserver(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean t) {
        DeviceListFragment devListFragment = fragment;
        checkNotNullParameter(devListFragment, "this$0");
        DeviceListViewModel viewModel = devListFragment.getViewModel();
        // A null value throws here, before any entity is touched.
        checkNotNullExpressionValue(t, "it");
        boolean selected = t;
        for (BasePlayEntity info : viewModel.devices) {
            if (info instanceof LocalPlayEntity) {
                if (selected) {
                    //选中时收起已展开的项
                    info.setExpanded(false);
                }
            }
            // Applied to every entity, local or not; for example, true goes to setSoundOn on all
            // rows.
            info.setSoundOn(selected);
        }
        // The same list instance is set again, and LiveData still notifies its active observers on
        // every setValue.
        viewModel.devicesLiveData.setValue(viewModel.devices);
        devListFragment.applyGridMode(t);
    }
}
