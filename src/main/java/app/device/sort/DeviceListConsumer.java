/*
 * Consumer for the device-list stream that writes each emitted list into the view model's devices
 * live data.
 */
package app.device.sort;

import com.module.device.devicesort.DeviceSortViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Lambda meaning: Publishes the received device list to the view model's live data.
public final class DeviceListConsumer implements Consumer {

    public final DeviceSortViewModel viewModel;

    public DeviceListConsumer(DeviceSortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        DeviceSortViewModel deviceSortViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(deviceSortViewModel, "this$0");
        // setValue must be called on the main thread, so the stream has to deliver items there
        // before they reach this consumer.
        deviceSortViewModel.getDevicesLiveData().setValue(list);
    }
}
