/*
 * Click listener for adding a device; it routes to "/device/add" with the fragment's context,
 * exactly as DeviceListAddDeviceButtonListener does.
 */
package app.device.devicelist.handlers;

import android.content.Context;
import android.view.View;

import com.module.device.devicelist.DeviceListFragment;

import app.router.RouterUtils;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 设备列表页面中的添加设备按钮的点击事件
 */
public final class DeviceListAddDeviceClickListener implements View.OnClickListener {

    public final DeviceListFragment fragment;

    public DeviceListAddDeviceClickListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment devListFragment = fragment;
        // Throws at once if the listener was built with a null fragment.
        checkNotNullParameter(devListFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        Context context = devListFragment.requireContext();
        checkNotNullExpressionValue(context, "requireContext()");
        RouterUtils.INSTANCE.navigateByPath(context, "/device/add", -1, false);
    }
}
