/*
 * Reacts to each new device list by logging its size and switching visibility between the
 * empty-state swipe layout and the normal swipe layout with its header. It then hands the list to
 * the fragment's node adapter. Both binding and devNodeAdapter must be initialized before the
 * first emission, or an uninitialized-property exception is thrown.
 */
package app.device.devicelist.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.module.device.databinding.FragmentDevListBinding;
import com.module.device.devicelist.DeviceListFragment;
import com.tencent.mars.xlog.Log;

import java.util.List;

import app.device.live.entity.BasePlayEntity;


import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

/**
 * 设备列表数据观察者
 */
public final class DeviceListDataObserver implements Observer<List<? extends BasePlayEntity>> {

    public final DeviceListFragment fragment;

    public DeviceListDataObserver(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<? extends BasePlayEntity> list) {
        DeviceListFragment devListFragment = fragment;
        checkNotNullParameter(devListFragment, "this$0");
        // Logged on every emission; for example, an empty list logs "size = 0".
        String format = "Device list data is changed，size = " + list.size();
        Log.d("DeviceListFragment", format);
        checkNotNullExpressionValue(list, "it");
        // For a non-empty list, the list container and header show and the empty layout hides. The
        // else branch is the exact inverse, so only one of the two refresh layouts is visible at a
        // time.
        if (!list.isEmpty()) {
            //无空视图
            FragmentDevListBinding binding = devListFragment.binding;
            if (binding == null) {
                throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.emptySwipeRefresh.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);
            binding.headerView.setVisibility(View.VISIBLE);
        } else {
            //设备列表为空
            FragmentDevListBinding binding = devListFragment.binding;
            if (binding == null) {
                throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.emptySwipeRefresh.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.headerView.setVisibility(View.GONE);
        }
        BaseNodeAdapter baseNodeAdapter = devListFragment.devNodeAdapter;
        if (baseNodeAdapter != null) {
            // setList replaces the adapter's data with this list even when it is empty, so no
            // stale rows remain after the last device goes away.
            baseNodeAdapter.setList(list);
        } else {
            throwUninitializedPropertyAccessException("mDevNodeAdapter");
            throw null;
        }
    }
}
