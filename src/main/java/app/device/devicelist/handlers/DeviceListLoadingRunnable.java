/*
 * RxJava Action that stores the inverse of the captured flag as the view model's not-disturb
 * state. It then posts false on the "loadingEvent" bus, the counterpart of the true that
 * LoadingStartConsumer posts.
 */
package app.device.devicelist.handlers;

import com.module.device.devicelist.DeviceListViewModel;

import app.livebus.BusFactory;

import io.reactivex.functions.Action;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 设备列表页面加载事件
 */
public final class DeviceListLoadingRunnable implements Action {

    public final DeviceListViewModel viewModel;
    public final Boolean enabled;

    public DeviceListLoadingRunnable(DeviceListViewModel viewModel, Boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        DeviceListViewModel vm = viewModel;
        Boolean isEnabled = enabled;
        checkNotNullParameter(vm, "this$0");
        checkNotNullParameter(isEnabled, "$it");
        // Example: enabled true sets not-disturb to false, and enabled false sets it to true; a
        // null enabled has already failed the check above.
        vm.setNotDisturb(!isEnabled);
        BusFactory.INSTANCE.createBus("LoadingEvents", "loadingEvent", Boolean.TYPE, false)
                .postValue(false);
    }
}
