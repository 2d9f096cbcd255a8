/*
 * Refresh listener for the main list's swipe layout; it logs the pull and stops the indicator
 * right away, so the gesture itself starts no reload.
 */
package app.device.devicelist.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.device.devicelist.DeviceListFragment;
import com.tencent.mars.xlog.Log;


import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 设备列表下拉状态监听
 */
public final class DeviceListSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SwipeRefreshLayout swipeLayout;

    public DeviceListSwipeRefreshListener(SwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout refreshLayout = swipeLayout;
        checkNotNullParameter(refreshLayout, "$this_apply");
        Log.i("DeviceListFragment", "swipeLayout onRefresh");
        // The spinner is ended in the same callback that started it, so it is never left showing.
        refreshLayout.setRefreshing(false);
    }
}
