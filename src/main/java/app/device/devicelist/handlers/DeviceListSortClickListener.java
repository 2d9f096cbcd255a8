/*
 * Click listener that routes to "/DeviceManager/sort_devices" through RouterUtils, using the
 * fragment's context.
 */
package app.device.devicelist.handlers;

import android.content.Context;
import android.view.View;

import com.module.device.devicelist.DeviceListFragment;

import app.router.RouterUtils;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 设备列表页面的设备排序点击事件
 */
public final class DeviceListSortClickListener implements View.OnClickListener {

    public final DeviceListFragment fragment;

    public DeviceListSortClickListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment devListFragment = fragment;
        checkNotNullParameter(devListFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        Context context = devListFragment.requireContext();
        checkNotNullExpressionValue(context, "requireContext()");
        // The -1 and false arguments go unchanged to navigateByPath, as in the other route
        // listeners.
        RouterUtils.INSTANCE.navigateByPath(context, "/DeviceManager/sort_devices", -1, false);
    }
}
