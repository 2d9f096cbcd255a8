/*
 * Click listener that opens the "/device/add" route through RouterUtils, using the host fragment's
 * context.
 */
package app.device.devicelist.handlers;

import android.content.Context;
import android.view.View;

import com.module.device.devicelist.DeviceListFragment;

import app.router.RouterUtils;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class DeviceListAddDeviceButtonListener implements View.OnClickListener {

    public final DeviceListFragment fragment;

    public DeviceListAddDeviceButtonListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment devListFragment = fragment;
        checkNotNullParameter(devListFragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here instead of navigating.
        Context context = devListFragment.requireContext();
        checkNotNullExpressionValue(context, "requireContext()");
        // The -1 and false arguments go unchanged to navigateByPath.
        RouterUtils.INSTANCE.navigateByPath(context, "/device/add", -1, false);
    }
}
