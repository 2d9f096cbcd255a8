/*
 * Dispatches child-view clicks in the device list by view id, after fetching the clicked entity
 * from the fragment's node adapter by position. Name and live views route to "/ipc/preview" with
 * did, KI and cloudId. The sound icon toggles sound while keeping at most one entity stored as the
 * view model's current device, and the full-screen icon prepares the player and launches
 * FullScreenLiveActivity. The expand view expands or collapses a node, and the time zone views
 * route to "/device/timezone". Rows with an empty did are logged and ignored, and status views and
 * all other ids do nothing.
 */
package app.device.devicelist.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.device.R;
import com.module.device.devicelist.DeviceListFragment;
import com.module.device.devicelist.DeviceListViewModel;
import com.module.device.devicelist.FullScreenLiveActivity;
import com.tencent.mars.xlog.Log;

import java.util.Objects;

import app.device.live.entity.BasePlayEntity;
import app.player.surface.BasePlayer;
import app.router.RouterUtils;

import com.alibaba.android.arouter.launcher.ARouter;


import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

/**
 * 设备列表页面内部项的点击事件
 */
public final class DeviceListItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final DeviceListFragment fragment;

    public DeviceListItemChildClickListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceListFragment devListFragment = fragment;
        checkNotNullParameter(devListFragment, "this$0");
        checkNotNullParameter(adapter, "<anonymous parameter 0>");
        checkNotNullParameter(view, "view");
        // devNodeAdapter must be initialized before any click, or an uninitialized-property
        // exception naming mDevNodeAdapter is thrown.
        BaseQuickAdapter nodeAdapter = devListFragment.devNodeAdapter;
        if (nodeAdapter == null) {
            throwUninitializedPropertyAccessException("mDevNodeAdapter");
            throw null;
        }
        // position is an adapter position, so the entity is read from the adapter's own data. The
        // cast expects every row to be a BasePlayEntity.
        BasePlayEntity baseEntity = (BasePlayEntity) nodeAdapter.getData().get(position);
        String deviceId = baseEntity.getDid();
        String currentCloudId = baseEntity.getCloudId();
        // TextUtils.isEmpty covers both null and "", so a row without a did never navigates or
        // toggles anything.
        if (TextUtils.isEmpty(deviceId)) {
            Log.e("DeviceListFragment", "OnItemChildClickListener did is null or empty!!!");
        } else {
            int id = view.getId();
            // Five ids, covering the list and grid variants, share one action: opening the preview
            // route.
            if (id == R.id.item_dev_name || id == R.id.item_dev_name_grid
                    || id == R.id.item_iv_live_grid || id == R.id.item_iv_live_enter
                    || id == R.id.item_iv_live) {
                String ki = baseEntity.getKI();
                Postcard postcard = ARouter.getInstance().build("/ipc/preview").withString("did", deviceId).withString("KI", ki).withString("cloudId", currentCloudId);
                Context context = view.getContext();
                checkNotNullExpressionValue(context, "view.context");
                checkNotNullExpressionValue(postcard, "postcard");
                // Each handled branch returns, so the later id checks are skipped.
                RouterUtils.INSTANCE.navigate(context, postcard, false);
                return;
            }
            if (id == R.id.iv_sound) {
                //打开或关闭声音
                DeviceListViewModel viewModel = devListFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                checkNotNullParameter(baseEntity, "devItemInfo");
                // areEqual against TRUE means a null sound flag counts as off and takes the else
                // branch.
                if (areEqual(baseEntity.getSoundFlag().getValue(), Boolean.TRUE)) {
                    //关闭声音
                    baseEntity.toggleSound(true);
                    // toggleSound(true) is the call used here to turn sound off. Clearing the
                    // current device afterwards means a later tap on another row will not toggle
                    // this one again.
                    viewModel.setCurrentDevice(null);
                } else {
                    //只能同时开启最后点击的设备
                    BasePlayEntity device = viewModel.getCurrentDevice();
                    if (device != null) {
                        device.toggleSound(true);
                    }
                    baseEntity.toggleSound(false);
                    // The flag is re-read after toggling, and only when it reads TRUE is this
                    // entity stored as the current device.
                    if (areEqual(baseEntity.getSoundFlag().getValue(), Boolean.TRUE)) {
                        viewModel.setCurrentDevice(baseEntity);
                    }
                }
                return;
            }
            if (id == R.id.iv_full_screen) {
                //外部全屏
                baseEntity.getPlayer().setSurfaceMode(BasePlayer.SurfaceMode.OTHER_SURFACE);
                baseEntity.getPlayer().setDestroyGate(() -> false);
                devListFragment.getViewModel().excludedDevice = baseEntity;
                Intent intent = new Intent(devListFragment.requireContext(), FullScreenLiveActivity.class);
                intent.putExtra("did", baseEntity.getDid());
                intent.putExtra("channelNo", baseEntity.getChannel());
                ActivityResultLauncher<Intent> activityResultLauncher = devListFragment.getActivityLauncher();
                // A null launcher skips the launch, but the surface mode, gate and excludedDevice
                // set above stay as they are.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                }
                return;
            }
            // Status views consume the click and do nothing.
            if (id == R.id.item_tv_dev_status || id == R.id.item_dev_status_cl) {
                return;
            }
            if (id == R.id.nvr_item_expand_tv) {
                // flag is the target state. It is true when the node is currently collapsed, so
                // the tap expands it; otherwise the tap collapses it.
                boolean flag = !baseEntity.isExpanded();
                if (flag) {
                    BaseNodeAdapter expandAdapter = devListFragment.devNodeAdapter;
                    if (expandAdapter != null) {
                        // The boolean arguments and null payload go unchanged to the adapter's
                        // expand; collapse below uses the same ones.
                        expandAdapter.expand(position, true, true, null);
                        return;
                    } else {
                        throwUninitializedPropertyAccessException("mDevNodeAdapter");
                        throw null;
                    }
                } else {
                    BaseNodeAdapter collapseAdapter = devListFragment.devNodeAdapter;
                    if (collapseAdapter != null) {
                        collapseAdapter.collapse(position, true, true, null);
                        return;
                    } else {
                        throwUninitializedPropertyAccessException("mDevNodeAdapter");
                        throw null;
                    }
                }
            }
            // Only the two time zone ids reach the time zone route, which gets the did; every
            // other id returns here with no effect.
            if (id != R.id.layout_time_zone && id != R.id.layout_time_zone_grid) {
                //其余部分不处理
                return;
            }
            //时区信息
            Postcard postcard = ARouter.getInstance().build("/device/timezone").withString("did", deviceId);
            Context context = view.getContext();
            checkNotNullExpressionValue(context, "view.context");
            checkNotNullExpressionValue(postcard, "postcard");
            RouterUtils.INSTANCE.navigate(context, postcard, false);
        }
    }
}
