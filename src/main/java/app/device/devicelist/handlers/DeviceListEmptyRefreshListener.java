/*
 * Refresh listener for the empty-state swipe layout; it logs the pull and stops the spinner at
 * once, so the gesture itself reloads nothing.
 */
package app.device.devicelist.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.device.devicelist.DeviceListFragment;
import com.tencent.mars.xlog.Log;


import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 设备列表为空时的下拉状态监听
 */
public final class DeviceListEmptyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SwipeRefreshLayout swipeLayout;

    public DeviceListEmptyRefreshListener(SwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout emptySwipeLayout = swipeLayout;
        // The layout is captured at construction, and a null one throws here.
        checkNotNullParameter(emptySwipeLayout, "$this_apply");
        Log.i("DeviceListFragment", "emptySwipeLayout onRefresh");
        // Nothing else in this callback ends the refresh, so without this call the indicator would
        // keep spinning.
        emptySwipeLayout.setRefreshing(false);
    }
}
